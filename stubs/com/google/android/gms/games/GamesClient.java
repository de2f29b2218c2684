/* Stand-in for the Play Games client (a sign-in service is not rebuilt here): it never signs in, so
 * scores and leaderboards are refused. */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GamesClient {
	public GamesClient(final Context context) {
	}

	public boolean isConnected() {
		return false;
	}

	public void connect() {
		Log.i("GamesClient", "Sign-in is not available here");
	}

	public void submitScore(final String leaderboardId, final long score) {
		throw new IllegalStateException("Not signed in");
	}

	public Intent getAllLeaderboardsIntent() {
		throw new IllegalStateException("Not signed in");
	}
}
