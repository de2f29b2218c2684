/*
 * Stores scores and life lines in a private SharedPreferences file. The best-score and life-line
 * keys end with FBConstants.CURRENT_GAME, so each game mode keeps its own values, and the same
 * calls hit a different key once the mode changes.
 */
package com.draledex.impossiblecolors.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.draledex.two.color.dots.FBConstants;

public class SharedPrefManager
{
	private String SHAREDPREF_NAME = "Impossible_Colors";

	public void setBestScore(Context context, int score)
	{
		SharedPreferences settings = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Overwrites unconditionally; no comparison with the stored best happens here.
		editor.putInt("BestScore_"+FBConstants.CURRENT_GAME, score);
		editor.commit();
	}

	public int getBestScore(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
		return settings.getInt("BestScore_"+FBConstants.CURRENT_GAME, 0);
	}

    public void setLifeLine(Context context, int lifeLine)
    {
        SharedPreferences settings = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Adds the argument to the stored count instead of replacing it: with the default 3,
        // setLifeLine(context, -1) stores 2.
        editor.putInt("LIFE_LINE"+FBConstants.CURRENT_GAME, getLifeLine(context) + lifeLine);
        editor.commit();
    }

    public int getLifeLine(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        // A mode with no stored value reports 3 life lines.
        return settings.getInt("LIFE_LINE"+FBConstants.CURRENT_GAME, 3);
    }

    public void setColorBestScore(Context context, int score)
    {
        SharedPreferences settings = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // One key shared by all modes, unlike the per-game keys above.
        editor.putInt("ColorBestScore", score);
        editor.commit();
    }

    public int getColorBestScore(Context context)
    {
        return context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE).getInt("ColorBestScore", 0);
    }

}
