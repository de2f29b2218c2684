/*
 * Holds the fixed set of colour rounds and draws one at random for the game screen. The
 * constructor fills the list once, and getColorBo picks from the first three entries while the
 * score is low, then from the whole list. Each entry pairs a word, the colour it is painted in and
 * whether the two agree.
 */
package com.draledex.truecolors;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Random;

public class ColorManager {

    /**
     * Entry order matters: getColorBo draws only indexes 0 to 2 for scores under 3, and the
     * activity styles its start wheel from index 2.
     */
    private ArrayList<ColorBo> colorBosList;

    public ColorManager(){
        colorBosList = new ArrayList<ColorBo>();
        populateColorsList();
    }

    public ColorBo getColorBo(int score) {
        // With the 12 entries added here, score 5 draws an index from 0 to 11; a list shorter than
        // three makes low scores fail, and an empty list makes nextInt throw.
        Random random = new Random();;
        int index = 0;
        // Low scores only draw from the first three entries
        if (score < 3) {
            index = random.nextInt(3);
        } else {
             index = random.nextInt(colorBosList.size());
        }
        return colorBosList.get(index);
    }

    public void populateColorsList() {
        // Each entry is TRUE when its word names the colour it is painted in and FALSE otherwise,
        // e.g. RED painted black is FALSE; calling this again appends a second copy of all 12.
        ColorBo colorBO = new ColorBo();
        colorBO.setColor(Color.RED);
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("RED");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.BLACK);
        colorBO.setState(ColorConstant.FALSE);
        colorBO.setText("RED");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.parseColor("#ffa500"));
        colorBO.setState(ColorConstant.FALSE);
        colorBO.setText("GREEN");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.BLACK);
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("BLACK");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.parseColor("#008b00"));
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("GREEN");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.GREEN);
        colorBO.setState(ColorConstant.FALSE);
        colorBO.setText("RED");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.parseColor("#ffa500"));
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("ORANGE");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.YELLOW);
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("YELLOW");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.RED);
        colorBO.setState(ColorConstant.FALSE);
        colorBO.setText("YELLOW");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.BLUE);
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("BLUE");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.RED);
        colorBO.setState(ColorConstant.FALSE);
        colorBO.setText("BLUE");
        colorBosList.add(colorBO);

        colorBO = new ColorBo();
        colorBO.setColor(Color.DKGRAY);
        colorBO.setState(ColorConstant.TRUE);
        colorBO.setText("GRAY");
        colorBosList.add(colorBO);
    }

    /**
     * Returns the live list, so a caller's changes affect later draws.
     */
    public ArrayList<ColorBo> getColorBosList() {
        return colorBosList;
    }

    public void setColorBosList(ArrayList<ColorBo> colorBosList) {
        this.colorBosList = colorBosList;
    }
}
