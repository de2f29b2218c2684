/*
 * Plays the two-lane modes opened by scenes 4 and 5, where a tap flips a lane's circle so that its
 * side meets the dot falling in that lane. pair returns the two visible dots. circle picks a
 * lane's circle by the dot's x, and matches compares the circle's half turns with the dot's type.
 * scorePairThenMiss catches one pair for two points, then flips a circle against the next pair so
 * the round ends on the overlay.
 */
package com.draledex.two.color.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TwoDotsTest extends GameTestBase {

	private CommonScene mode() {
		return game.getFbSceneManager().getTwoDotsSceneGamePlay();
	}

	private List<TwoDotsHurdle> pair() {
		List<TwoDotsHurdle> dots = new ArrayList<TwoDotsHurdle>();
		for (int i = 0; i < mode().getChildCount(); i++) {
			if (mode().getChildByIndex(i) instanceof TwoDotsHurdle && mode().getChildByIndex(i).isVisible()) {
				dots.add((TwoDotsHurdle) mode().getChildByIndex(i));
			}
		}
		// Returns null unless exactly two dots are visible, so stepUntil waits through frames that
		// show one or three.
		return dots.size() == 2 ? dots : null;
	}

	/** The circle under the dot's lane. */
	private MainGameObject circle(TwoDotsHurdle dot) {
		return dot.getX() < 200 ? mode().getGameObject() : mode().getGameObject1();
	}

	/** Yellow (0) faces up as the circle starts, purple (2) after half a turn. */
	private boolean matches(TwoDotsHurdle dot) {
		// Rotation is rounded to half turns. 0 or 360 gives an even count, which matches type 0;
		// 180 gives an odd count, which matches type 2. A dot of any other type never matches.
		return (Math.round(circle(dot).getRotation() / 180) % 2 == 0 ? 0 : 2) == dot.hurdleType;
	}

	private void flip(MainGameObject circle) {
		tap(circle.getX() + 70, circle.getY() + 70);
		step(150);
	}

	private void start(int scene) {
		game.getFbSceneManager().setScene(scene);
		tap(240, 200);
		stepUntil(() -> pair() != null);
	}

	private Scene overlay() {
		return scene().getChildScene();
	}

	private CharSequence overlayScore() {
		Scene menu = overlay().getChildScene();
		// The loop has no bound, so a menu with no Text ends with getChildByIndex throwing.
		for (int i = 0; ; i++) {
			if (menu.getChildByIndex(i) instanceof Text) {
				return ((Text) menu.getChildByIndex(i)).getText();
			}
		}
	}

	/** Scores the first pair, then lets the next one miss: the overlay shows the round's score. */
	private void scorePairThenMiss() {
		List<TwoDotsHurdle> first = pair();
		for (TwoDotsHurdle dot : first) {
			if (!matches(dot)) {
				flip(circle(dot));
			}
		}
		assertTrue(matches(first.get(0)) && matches(first.get(1)));
		stepUntil(() -> !first.get(0).isVisible() && !first.get(1).isVisible());
		// A score of two for the pair assumes the round started at 0.
		assertEquals("2", mode().getScoreText().getText());

		List<TwoDotsHurdle> next = pair();
		// Flipping the first dot's circle when it matches makes that lane miss; if it already
		// misses, no flip is needed.
		if (matches(next.get(0))) {
			flip(circle(next.get(0)));
		}
		stepUntil(() -> overlay() instanceof SceneGameEnd);
		assertEquals(3, FBConstants.CURRENT_SCENE);
		assertEquals("" + mode().getScore(), overlayScore());
		assertTrue(mode().getScore() >= 2);
	}

	@Test
	public void twoDotsScoresAPairAndEndsOnAMiss() {
		launchToMainMenu();
		start(4);
		MainGameObject left = mode().getGameObject();
		flip(left);
		assertEquals(180, left.getRotation(), 0);
		assertEquals(0, mode().getGameObject1().getRotation(), 0);
		flip(left);
		scorePairThenMiss();
	}

	@Test
	public void dotsExtremeFlipsBothCirclesOnEveryTap() {
		launchToMainMenu();
		do {
			start(5);
		} while (pair().get(0).hurdleType != pair().get(1).hurdleType);
		flip(mode().getGameObject());
		assertEquals(180, mode().getGameObject().getRotation(), 0);
		assertEquals(180, mode().getGameObject1().getRotation(), 0);
		flip(mode().getGameObject());
		scorePairThenMiss();
	}

	/**
	 * Both dots purple as the game starts: both lanes miss in one frame, and one overlay, with the
	 * round's score, is the current scene.
	 */
	@Test
	public void aDoubleMissShowsOneOverlay() {
		launchToMainMenu();
		do {
			start(4);
		} while (pair().get(0).hurdleType != 2 || pair().get(1).hurdleType != 2);
		stepUntil(() -> overlay() instanceof SceneGameEnd);
		assertSame(overlay(), game.getFbSceneManager().getCurrentScene());
		assertEquals(1, ShadowLog.getLogsForTag("PluginBaseActivity").stream()
				.filter(log -> log.msg.startsWith("The interstitial")).count());
	}
}
