/*
 * Plays the hurdle mode that scene 6 opens and checks its scoring and end overlay, with a finger
 * kept down or up for each hurdle. nextHurdle picks the visible hurdle with the largest y.
 * meetNextHurdle sets the finger for that hurdle, then steps the engine until the hurdle hides.
 * fingerDown keeps the touch state between calls, so holdFinger sends an event only when the state
 * changes.
 */
package com.draledex.two.color.dots;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class BrainRushTest extends GameTestBase {
	private boolean fingerDown;

	private CommonScene mode() {
		return game.getFbSceneManager().getTwoDotsSceneGamePlay();
	}

	/** The visible hurdle nearest the player. */
	private BrainRushHurdle nextHurdle() {
		BrainRushHurdle next = null;
		for (int i = 0; i < mode().getChildCount(); i++) {
			if (mode().getChildByIndex(i) instanceof BrainRushHurdle && mode().getChildByIndex(i).isVisible()
					&& (next == null || mode().getChildByIndex(i).getY() > next.getY())) {
				next = (BrainRushHurdle) mode().getChildByIndex(i);
			}
		}
		return next;
	}

	private void holdFinger(boolean down) {
		if (down != fingerDown) {
			touch(down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 240, 300);
			fingerDown = down;
		}
	}

	/** Holds a finger down for a square, or lifts it for a circle, or the other way round. */
	private void meetNextHurdle(boolean rightShape) {
		stepUntil(() -> nextHurdle() != null);
		BrainRushHurdle hurdle = nextHurdle();
		// Type 1 with rightShape true, or any other type with rightShape false, puts the finger
		// down. Type 0 with rightShape true lifts it.
		holdFinger((hurdle.hurdleType == 1) == rightShape);
		// The wait is on this hurdle, not on nextHurdle(), so a new hurdle that appears in the
		// meantime cannot end it.
		stepUntil(() -> !hurdle.isVisible());
	}

	@Test
	public void aCircleWithNoFingerDownAndASquareWithOneScore() {
		launchToMainMenu();
		game.getFbSceneManager().setScene(6);
		tap(240, 300);
		assertEquals("0", mode().getScoreText().getText());

		boolean[] caught = new boolean[2];
		// Runs until a hurdle of type 0 and one of type 1 have each been met. Any other hurdleType
		// would index outside the array.
		while (!caught[0] || !caught[1]) {
			int score = mode().getScore();
			caught[nextHurdleType()] = true;
			meetNextHurdle(true);
			assertEquals(score + 1, mode().getScore());
			assertEquals("" + (score + 1), mode().getScoreText().getText());
		}

		int score = mode().getScore();
		meetNextHurdle(false);
		stepUntil(() -> scene().getChildScene() instanceof SceneGameEnd);
		assertEquals(3, FBConstants.CURRENT_SCENE);
		assertEquals(score, mode().getScore());
		Text overlayScore = (Text) scene().getChildScene().getChildScene().getChildByIndex(2);
		assertEquals("" + score, overlayScore.getText());
	}

	private int nextHurdleType() {
		stepUntil(() -> nextHurdle() != null);
		return nextHurdle().hurdleType;
	}
}
