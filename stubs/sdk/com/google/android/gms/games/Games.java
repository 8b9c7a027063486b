// Stand-in for Play Games' leaderboards: no Play Games server can be reached here, so scores are
// kept in this process.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Games {

	public static final Leaderboards Leaderboards = new Leaderboards();

	public static class Leaderboards {

		public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

		final Map<String, Long> scores = new HashMap<String, Long>();

		public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
					.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		}

		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Overwrites any earlier score, even a better one, unlike Play Games, which keeps each
			// player's best.
			scores.put(leaderboardId, score);
		}

		public Long getScore(String leaderboardId) {
			return scores.get(leaderboardId);
		}
	}
}
