/*
 * Adds game-side services to the AndEngine base activity. An interstitial ad must be loaded with
 * loadAd before displayInterstitial can show it. Scores are submitted and leaderboards shown
 * through the games client. Static helpers that any activity can call open the store page and show
 * the rate-us prompt. Score submission picks its leaderboard from FBConstants.CURRENT_SCENE, so
 * that field must hold the current mode when a score is sent. The rate-us prompt keeps its counter
 * and the player's choice in its own shared preferences file.
 */
package com.draledex.two.color.dots;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elvevia.trueorfalse.color.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.GamesClient;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Holds the plug-ins of the game activity: the interstitial ad, the games service's leaderboards,
 * and the rate-us prompt.
 */
public abstract class PluginBaseActivity extends SimpleBaseGameActivity
{
	// ===========================================================
	// Constants
	// ===========================================================

	private static final String TAG = "PluginBaseActivity";
	/**
	 * The preferences file holding the GameOvers counter and the Rated flag.
	 */
	private static final String RATE_US_PREF = "RateUs";
	/**
	 * The prompt shows whenever the game-over count is a multiple of this.
	 */
	private static final int RATE_US_EVERY = 5;
	/**
	 * The request code passed with the leaderboards intent.
	 */
	private static final int RC_LEADERBOARDS = 9004;

	// ===========================================================
	// Fields
	// ===========================================================

	private InterstitialAd mInterstitialAd;
	private GamesClient mGamesClient;

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		// Both are created once in onCreate, and every method below uses them without a null
		// check.
		this.mInterstitialAd = new InterstitialAd(this);
		this.mGamesClient = new GamesClient(this);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void loadAd()
	{
		this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void displayInterstitial()
	{
		// If the ad has not finished loading, the show is skipped with a log line rather than
		// queued.
		if (this.mInterstitialAd.isLoaded())
		{
			this.mInterstitialAd.show();
		}
		else
		{
			Log.d(TAG, "The interstitial is not loaded yet");
		}
	}

	/**
	 * Submits to the leaderboard of the mode in CURRENT_SCENE; the colour quiz is anything else.
	 */
	public void SubmitScore(int score)
	{
		// Without a connection the score is dropped rather than kept for later.
		if (!this.mGamesClient.isConnected())
		{
			Log.d(TAG, "Not signed in, score " + score + " not submitted");
			return;
		}
		int leaderboard;
		// Scene ids map to boards: 1 Color Rush, 4 leaderboard_21db, 5 Two Dots Extreme, 6 Brain
		// Rush. Any other id, such as the quiz's, goes to the true-colour board.
		switch ( FBConstants.CURRENT_SCENE )
		{
			case 1:
				leaderboard = R.string.leaderboard_color_rush;
				break;
			case 4:
				leaderboard = R.string.leaderboard_21db;
				break;
			case 5:
				leaderboard = R.string.leaderboard_two_dots_extreme;
				break;
			case 6:
				leaderboard = R.string.leaderboard_brain_rush;
				break;
			default:
				leaderboard = R.string.leaderboard_true_color;
				break;
		}
		this.mGamesClient.submitScore(getString(leaderboard), score);
	}

	public void ShowLeaderboardsRequested()
	{
		if (this.mGamesClient.isConnected())
		{
			startActivityForResult(this.mGamesClient.getAllLeaderboardsIntent(), RC_LEADERBOARDS);
			return;
		}
		// When not connected, this starts a connection attempt and tells the player straight away.
		// A later tap opens the boards once the connection is up.
		this.mGamesClient.connect();
		// The toast is posted with runOnUiThread so it is shown on the UI thread, whichever thread
		// this method is called from.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(PluginBaseActivity.this, R.string.leaderboards_not_available, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Opens this app's page in the store app, or its web page where no store app is installed.
	 */
	public static void openStorePage(Activity activity)
	{
		try
		{
			// The market: URI is handled by an installed store app. Where none is installed,
			// startActivity throws ActivityNotFoundException and the https page opens instead.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ activity.getPackageName())));
		}
		catch (ActivityNotFoundException e)
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
					+ activity.getPackageName())));
		}
	}

	/**
	 * Counts game overs; every fifth one asks the player to rate the game, until they choose to.
	 */
	public static void CheckForRateUsDialog(final Activity activity)
	{
		final SharedPreferences settings = activity.getSharedPreferences(RATE_US_PREF, Context.MODE_PRIVATE);
		// The count goes up before the check, so every call counts a game over, even after the
		// player has rated.
		int gameOvers = settings.getInt("GameOvers", 0) + 1;
		settings.edit().putInt("GameOvers", gameOvers).commit();
		// For example, counts of 5, 10 and 15 show the prompt unless Rated is true, while counts
		// of 1 to 4 return at once.
		if (gameOvers % RATE_US_EVERY != 0 || settings.getBoolean("Rated", false))
		{
			return;
		}
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.rate_us_dialog);
		dialog.findViewById(R.id.btn_rate_now).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Rated is saved before the store opens, so the prompt never shows again, whether
				// or not the player actually rates.
				settings.edit().putBoolean("Rated", true).commit();
				dialog.dismiss();
				openStorePage(activity);
			}
		});
		dialog.findViewById(R.id.btn_rate_later).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Later only closes the dialog; the counter keeps running, so the prompt returns
				// five game overs later.
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
