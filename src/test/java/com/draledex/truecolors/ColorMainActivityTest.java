/*
 * Drives the colour quiz end to end under Robolectric. It opens the quiz from the game's main menu
 * and answers through the real Yes and No buttons. It then checks the score, lives, game-over
 * panel, best score, sharing, store links and rate-us prompt. The quiz times each answer on a
 * separate thread, so the helpers pair Thread.sleep with step calls to let both that thread and
 * the main looper run. yesIsRight works out the right answer by matching the wheel's word and
 * colour against ColorManager's list, so no test needs to know which word comes next.
 */
package com.draledex.truecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledex.impossiblecolors.managers.SharedPrefManager;
import com.draledex.two.color.dots.GameTestBase;
import com.draledex.two.color.dots.PluginBaseActivity;
import com.elvevia.trueorfalse.color.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class ColorMainActivityTest extends GameTestBase {
	/**
	 * Set only by openQuiz; every view helper reads through it.
	 */
	private ColorMainActivity quiz;

	/** Opens the quiz from the main menu's PLAY item, as a player does. */
	private void openQuiz() {
		launchToMainMenu();
		// Index 4 is the main menu's PLAY item, and tapping it starts ColorMainActivity.
		tapItem(scene().getChildScene(), 4);
		// The intent the game started is passed to buildActivity, and setup runs the activity
		// through create, start and resume.
		quiz = Robolectric.buildActivity(ColorMainActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	private View view(int id) {
		return quiz.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private ProgressWheel wheel() {
		return (ProgressWheel) view(R.id.progressBarTwo);
	}

	/** Whether Yes is right for the word and colour on the wheel. */
	private boolean yesIsRight() {
		for (ColorBo colorBo : new ColorManager().getColorBosList()) {
			// Word and colour must both match. If several entries share both, the first one wins.
			if (colorBo.getText().equals(wheel().getText()) && colorBo.getColor() == wheel().getTextColor()) {
				return colorBo.getState() == ColorConstant.TRUE;
			}
		}
		// Reaching here means the wheel shows a word and colour pair that the list does not hold.
		throw new AssertionError("no such entry: " + wheel().getText());
	}

	/** Lets the timer thread see the answer, then the next word come 100 ms later. */
	private void answer(boolean right) throws InterruptedException {
		// Clicks the agreeing button when right is true and the other button when it is false. For
		// example, if Yes is right and right is false, No is clicked.
		view(yesIsRight() == right ? R.id.btn_yes : R.id.btn_no).performClick();
		Thread.sleep(100);
		step(150);
	}

	private void tapToStart() {
		view(R.id.rl_tap_to_start).performClick();
		step(150);
	}

	/** How many life icons are lit; fails if any icon is neither lit nor dim. */
	private int litLives() {
		ViewGroup lives = (ViewGroup) view(R.id.ll_life_line);
		int lit = 0;
		for (int i = 0; i < lives.getChildCount(); i++) {
			// getCreatedFromResId tells which drawable the icon was built from: life_line when
			// lit, life_line_off when dim.
			int drawable = shadowOf(lives.getChildAt(i).getBackground()).getCreatedFromResId();
			assertTrue(drawable == R.drawable.life_line || drawable == R.drawable.life_line_off);
			lit += drawable == R.drawable.life_line ? 1 : 0;
		}
		return lit;
	}

	private void loseAllLives() throws InterruptedException {
		// Three wrong answers use up all three lives from a full start.
		for (int i = 0; i < 3; i++) {
			answer(false);
		}
	}

	@Test
	public void aPlayedRound() throws Exception {
		openQuiz();
		assertEquals(View.VISIBLE, view(R.id.rl_tap_to_start).getVisibility());
		ProgressWheel start = (ProgressWheel) view(R.id.prg_start);
		assertEquals("GREEN", start.getText());
		assertEquals(Color.parseColor("#ffa500"), start.getTextColor());

		tapToStart();
		assertEquals(View.GONE, view(R.id.rl_tap_to_start).getVisibility());
		assertEquals("0", text(R.id.tv_score));
		assertEquals(3, ((ViewGroup) view(R.id.ll_life_line)).getChildCount());
		assertEquals(3, litLives());

		// A double tap answers once.
		view(yesIsRight() ? R.id.btn_yes : R.id.btn_no).performClick();
		answer(true);
		assertEquals("1", text(R.id.tv_score));
		answer(false);
		assertEquals(2, litLives());
		assertFalse(wheel().getText().isEmpty());

		answer(false);
		answer(false);
		assertEquals(0, litLives());
		assertEquals(View.VISIBLE, view(R.id.rl_game_over).getVisibility());
		// The previous best was 0, so this score of 1 is a new best, which the congrats image
		// confirms.
		assertEquals("1", text(R.id.tv_topscore));
		assertEquals(View.VISIBLE, view(R.id.img_congrats_text).getVisibility());
		assertEquals(View.GONE, view(R.id.img_best_score).getVisibility());
		assertEquals(1, new SharedPrefManager().getColorBestScore(quiz));
		// Order matters: the score submission logs first and the interstitial check second, both
		// under PluginBaseActivity's tag.
		assertEquals("Not signed in, score 1 not submitted",
				ShadowLog.getLogsForTag("PluginBaseActivity").get(0).msg);
		assertEquals("The interstitial is not loaded yet", ShadowLog.getLogsForTag("PluginBaseActivity").get(1).msg);

		view(R.id.ll_share).performClick();
		Intent send = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Just Scored 1 in"));
		// A non-empty file at the shared Uri shows the snapshot JPEG was actually written.
		assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);

		view(R.id.btn_lb).performClick();
		// Without noStoreApp, the market: intent resolves and is the one started.
		assertEquals("market://details?id=com.elvevia.trueorfalse.color",
				shadowOf(quiz).getNextStartedActivity().getDataString());
	}

	@Test
	public void aTimeoutCostsALife() throws Exception {
		openQuiz();
		tapToStart();
		// Waiting 2.5 s exceeds one word's time, so the timeout takes a life.
		Thread.sleep(2500);
		step(150);
		assertEquals(2, litLives());
		assertEquals(View.GONE, view(R.id.rl_game_over).getVisibility());

		// A right answer given after time ran out, but before the timeout's life loss runs, keeps the life.
		Thread.sleep(2500);
		answer(true);
		assertEquals("1", text(R.id.tv_score));
		assertEquals(2, litLives());

		// Once the life is lost, the timed-out word takes no answer before the next word shows.
		Thread.sleep(2500);
		// Only 50 ms of looper time passes, so the timed-out word is still shown when the wrong
		// button is clicked below.
		step(50);
		assertEquals(1, litLives());
		view(yesIsRight() ? R.id.btn_no : R.id.btn_yes).performClick();
		step(150);
		// Still one life, so the wrong click on the timed-out word was ignored.
		assertEquals(1, litLives());
		assertEquals(View.GONE, view(R.id.rl_game_over).getVisibility());
	}

	@Test
	public void aTieWithTheBestIsANewBestAndALowerScoreShowsTheBest() throws Exception {
		openQuiz();
		tapToStart();
		loseAllLives();
		// This round ends at 0, which ties the stored best of 0 and still counts as a new best.
		assertEquals(View.VISIBLE, view(R.id.img_congrats_text).getVisibility());

		// With the best set to 5 and the next round scoring 0, the panel must show the best-score
		// image and the stored 5.
		new SharedPrefManager().setColorBestScore(quiz, 5);
		view(R.id.btn_retry).performClick();
		tapToStart();
		loseAllLives();
		assertEquals(View.VISIBLE, view(R.id.img_best_score).getVisibility());
		assertEquals("5", text(R.id.tv_bestScore));
	}

	@Test
	public void retryRestoresTheLivesAndLoadsAnAd() throws Exception {
		openQuiz();
		tapToStart();
		loseAllLives();
		// Counted before the retry so that only the ad request made by the retry is measured.
		int adsBefore = ShadowLog.getLogsForTag("Ads").size();
		view(R.id.btn_retry).performClick();
		assertEquals(View.VISIBLE, view(R.id.rl_tap_to_start).getVisibility());
		assertEquals(View.GONE, view(R.id.rl_game_over).getVisibility());
		assertEquals(3, ((ViewGroup) view(R.id.ll_life_line)).getChildCount());
		assertEquals(3, litLives());
		// Exactly one more line under the Ads tag marks the single ad request the retry made.
		assertEquals(adsBefore + 1, ShadowLog.getLogsForTag("Ads").size());
	}

	/** Every fifth game over asks for a rating, until the player picks "rate now". */
	@Test
	public void theRateUsDialogComesEveryFifthGameOver() {
		openQuiz();
		for (int i = 0; i < 4; i++) {
			// Game overs 1 to 4 do not reach a multiple of five, so no prompt appears.
			PluginBaseActivity.CheckForRateUsDialog(quiz);
		}
		assertNull(ShadowDialog.getLatestDialog());
		// The fifth call brings the count to 5 and shows the dialog.
		PluginBaseActivity.CheckForRateUsDialog(quiz);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_rate_later).performClick();
		assertFalse(dialog.isShowing());

		// Calls 6 to 10: the tenth shows the prompt again, because Later did not set Rated.
		for (int i = 0; i < 5; i++) {
			PluginBaseActivity.CheckForRateUsDialog(quiz);
		}
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_rate_now).performClick();
		assertEquals("market://details?id=com.elvevia.trueorfalse.color",
				shadowOf(quiz).getNextStartedActivity().getDataString());

		// Cleared so that a null latest dialog below proves no prompt came after Rated was set.
		ShadowDialog.reset();
		// Calls 11 to 15 reach a count of 15, but Rated suppresses the prompt.
		for (int i = 0; i < 5; i++) {
			PluginBaseActivity.CheckForRateUsDialog(quiz);
		}
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** Without a store app, the store button and "rate now" open the store's web page. */
	@Test
	public void storeLinksFallBackToTheWebPage() {
		openQuiz();
		// page holds the web address that both links must fall back to.
		String page = noStoreApp();
		view(R.id.btn_lb).performClick();
		assertEquals(page, shadowOf(quiz).getNextStartedActivity().getDataString());
		// Five calls make the count a multiple of five, which shows the prompt whose Rate now
		// button is tapped next.
		for (int i = 0; i < 5; i++) {
			PluginBaseActivity.CheckForRateUsDialog(quiz);
		}
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate_now).performClick();
		assertEquals(page, shadowOf(quiz).getNextStartedActivity().getDataString());
	}
}
