package com.draledex.two.color.dots;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Dots Extreme: two dots, one button. Once the game has started, every tap on the scene flips both
 * circles together, and the circles take no taps of their own.
 */
public class Scene2d1bGamePlay extends SceneTwoDotsGamePlay {

	public Scene2d1bGamePlay(GameActivity pMain) {
		super(pMain);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (getScoreText().getText().equals("Tap to Start")) {
			super.onSceneTouchEvent(pScene, pSceneTouchEvent);
			// The start made the circles touch areas; the scene takes their taps instead.
			unregisterTouchArea(getGameObject());
			unregisterTouchArea(getGameObject1());
		} else {
			getGameObject().onAreaTouched(pSceneTouchEvent, 0, 0);
			getGameObject1().onAreaTouched(pSceneTouchEvent, 0, 0);
		}
		return true;
	}
}
