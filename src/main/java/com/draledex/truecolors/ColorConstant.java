/*
 * Shared flag values for colour answers and a static handle to the game activity.
 */
package com.draledex.truecolors;

import com.draledex.two.color.dots.GameActivity;

public class ColorConstant {
    public static int TRUE=1;
    public static int FALSE=0;

    public static GameActivity mMain;
}
