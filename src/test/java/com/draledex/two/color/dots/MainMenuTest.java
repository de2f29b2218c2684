/*
 * Checks where each main-menu item leads by tapping items by id and then reading the started
 * intents, Robolectric logs and toasts. openedPage taps an item, requires a view intent and
 * returns its data. enterMode taps a mode item and keeps the scene it shows, then presses back and
 * waits 150 ms so the menu is current again for the next tap. A second test checks that taps made
 * as the menu first appears start nothing until about a tenth of a second has passed.
 */
package com.draledex.two.color.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.draledex.impossiblecolors.managers.SharedPrefManager;
import com.draledex.truecolors.ColorMainActivity;
import com.elvevia.trueorfalse.color.R;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends GameTestBase {

	private String openedPage(int id) {
		tapItem(scene().getChildScene(), id);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	private Scene enterMode(int id) {
		tapItem(scene().getChildScene(), id);
		Scene mode = scene();
		game.onBackPressed();
		step(150);
		return mode;
	}

	@Test
	public void eachItemLeadsWhereItSays() {
		launchToMainMenu();
		// Stores a best of 7, which the leaderboard item then reports in its refused submission.
		new SharedPrefManager().setColorBestScore(game, 7);

		tapItem(scene().getChildScene(), 4);
		assertEquals(ColorMainActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		assertTrue(enterMode(1) instanceof SceneGamePlay);
		assertTrue(enterMode(6) instanceof SceneTwoDotsGamePlay);
		assertTrue(enterMode(7) instanceof Scene2d1bGamePlay);
		assertTrue(enterMode(5) instanceof SceneBrainRushGamePlay);
		// The ads stub logs under this tag on each loadAd call, and four mode visits must leave
		// exactly four lines.
		assertEquals(4, ShadowLog.getLogsForTag("Ads").size());

		tapItem(scene().getChildScene(), 3);
		assertEquals("Not signed in, score 7 not submitted",
				ShadowLog.getLogsForTag("PluginBaseActivity").get(0).msg);
		assertEquals(game.getString(R.string.leaderboards_not_available), ShadowToast.getTextOfLatestToast());

		assertEquals("market://details?id=com.elvevia.trueorfalse.color", openedPage(8));
		assertTrue(openedPage(9).contains("facebook.com"));
		assertTrue(openedPage(10).contains("plus.google.com"));
		assertTrue(openedPage(2).contains("play.google.com/store/apps/developer"));
		String page = noStoreApp();
		assertEquals(page, openedPage(8));
	}

	@Test
	public void tapsInTheFirstTenthOfASecondDoNothing() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		// Steps 16 ms at a time, so the first tap lands in the first frame in which the menu is
		// the scene.
		while (!(scene() instanceof SceneMainMenu)) {
			step(16);
		}
		tapItem(scene().getChildScene(), 8);
		assertNull(shadowOf(game).getNextStartedActivity());

		step(120);
		tapItem(scene().getChildScene(), 8);
		assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
	}
}
