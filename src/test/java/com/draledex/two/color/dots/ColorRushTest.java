/*
 * Plays the falling-dot mode that scene 1 opens, turning the square by taps until the side facing
 * up does or does not match the falling dot's type. sideUp turns the square's rotation into a dot
 * type, and nextDot keeps tapping until that type agrees or disagrees as asked. The tests check
 * that a catch scores one and a miss opens SceneGameEnd with the round and best scores, then
 * exercise the overlay's retry, store links and back key.
 */
package com.draledex.two.color.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.draledex.impossiblecolors.managers.SharedPrefManager;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ColorRushTest extends GameTestBase {

	private SceneGamePlay rush() {
		return game.getFbSceneManager().getSceneGamePlay();
	}

	private Hurdle fallingDot() {
		for (int i = 0; i < rush().getChildCount(); i++) {
			Entity child = rush().getChildByIndex(i);
			if (child instanceof Hurdle && child.isVisible()) {
				return (Hurdle) child;
			}
		}
		return null;
	}

	/** The dot type whose strip faces up: blue 0 unturned, yellow 3, red 2, green 1 a quarter turn each. */
	private int sideUp() {
		// The angle is rounded to quarter turns and inverted: 90 degrees rounds to 1, and (4-1)%4
		// gives 3; 180 gives 2; 270 gives 1; 0 gives 0. Java's % keeps the sign, so -90 gives
		// (4-(-1))%4 = 1, the same as 270.
		return (4 - Math.round(rush().getGameObject().getRotation() / 90) % 4) % 4;
	}

	private void turn() {
		tap(240, 300);
		// Each tap is followed by 150 ms of engine time, so the turn it starts has run before
		// sideUp reads the rotation.
		step(150);
	}

	/** Waits for the next dot, then turns the square until the side of that dot's colour is up, or not. */
	private Hurdle nextDot(boolean matching) {
		stepUntil(() -> fallingDot() != null);
		Hurdle dot = fallingDot();
		while ((sideUp() == dot.hurdleType) != matching) {
			turn();
		}
		return dot;
	}

	private Scene overlay() {
		return scene().getChildScene();
	}

	/** The overlay's two numbers: this round's score, then the best. */
	private String overlayScores() {
		Scene menu = overlay().getChildScene();
		StringBuilder scores = new StringBuilder();
		for (int i = 0; i < menu.getChildCount(); i++) {
			if (menu.getChildByIndex(i) instanceof Text) {
				scores.append(((Text) menu.getChildByIndex(i)).getText()).append(' ');
			}
		}
		// Each Text is followed by one space, so after trim the numbers are joined by single
		// spaces, as in "1 1".
		return scores.toString().trim();
	}

	private void startRush() {
		launchToMainMenu();
		game.getFbSceneManager().setScene(1);
		assertEquals("Tap to Start", rush().getScoreText().getText());
		turn();
		assertEquals("0", rush().getScoreText().getText());
	}

	@Test
	public void aRoundCatchesADotAndEndsOnAMiss() {
		startRush();
		Hurdle dot = nextDot(true);
		stepUntil(() -> !dot.isVisible());
		assertEquals("1", rush().getScoreText().getText());
		assertNull(overlay());

		// The next dot falls; a turn puts another side up, so it misses.
		nextDot(false);
		stepUntil(() -> overlay() instanceof SceneGameEnd);
		assertEquals(3, FBConstants.CURRENT_SCENE);
		assertEquals("1 1", overlayScores());
		assertEquals(1, new SharedPrefManager().getBestScore(game));
		// The order of the first two PluginBaseActivity log lines is fixed: the refused score
		// submission comes first, then the unloaded interstitial.
		assertEquals("Not signed in, score 1 not submitted",
				ShadowLog.getLogsForTag("PluginBaseActivity").get(0).msg);
		assertEquals("The interstitial is not loaded yet",
				ShadowLog.getLogsForTag("PluginBaseActivity").get(1).msg);

		// The scene under the overlay stops moving.
		float y = dot.getY();
		step(500);
		assertEquals(y, dot.getY(), 0);
	}

	@Test
	public void aTieKeepsTheBestAndRetryRestartsTheMode() {
		startRush();
		nextDot(false);
		stepUntil(() -> overlay() instanceof SceneGameEnd);
		assertEquals("0 0", overlayScores());
		assertTrue(ShadowLog.getLogsForTag("PluginBaseActivity").get(0).msg.startsWith("The interstitial"));

		SceneGamePlay first = rush();
		step(150);
		tapItem(overlay().getChildScene(), 2);
		assertEquals("market://details?id=com.elvevia.trueorfalse.color",
				shadowOf(game).getNextStartedActivity().getDataString());
		// After noStoreApp the market link resolves to no activity, so the same item must open the
		// returned web page instead.
		String page = noStoreApp();
		tapItem(overlay().getChildScene(), 2);
		assertEquals(page, shadowOf(game).getNextStartedActivity().getDataString());
		tapItem(overlay().getChildScene(), 1);
		// Retry must build a new SceneGamePlay, make it the engine's scene and show the start
		// prompt again.
		assertNotSame(first, rush());
		assertEquals(rush(), scene());
		assertEquals(1, FBConstants.CURRENT_SCENE);
		assertEquals("Tap to Start", rush().getScoreText().getText());
	}

	@Test
	public void backFromTheOverlayShowsANewMenuAndBackThereFinishes() {
		startRush();
		nextDot(false);
		stepUntil(() -> overlay() instanceof SceneGameEnd);
		game.onBackPressed();
		assertTrue(scene() instanceof SceneMainMenu);
		assertEquals(2, FBConstants.CURRENT_SCENE);
		assertTrue(!game.isFinishing());

		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
