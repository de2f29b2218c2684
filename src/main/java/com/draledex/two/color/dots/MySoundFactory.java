package com.draledex.two.color.dots;

import android.media.MediaPlayer;

import com.elvevia.trueorfalse.color.R;

/**
 * Makes a player for a game sound: 1 a match (beep1), anything else a miss (loss). Returns null
 * when the sound cannot be played.
 */
public class MySoundFactory {

	public MediaPlayer soundPlayFactory(int sound, GameActivity mMain) {
		return MediaPlayer.create(mMain, sound == 1 ? R.raw.beep1 : R.raw.loss);
	}
}
