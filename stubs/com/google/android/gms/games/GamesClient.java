// Stand-in for the Google Play Games SDK: GamesClient, which keeps the scores and achievement steps sent.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GamesClient {

	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

	/** What was sent, e.g. "score <leaderboardId> 12", "increment <achievementId> 3". */
	public final List<String> submitted = new ArrayList<String>();

	public void submitScore(String leaderboardId, long score) {
		submitted.add("score " + leaderboardId + " " + score);
		Log.i("GamesClient", "submitScore " + leaderboardId + " " + score);
	}

	/**
	 * Steps are not totalled and no achievement ever unlocks, unlike the real service; each call
	 * only adds one more entry to submitted.
	 */
	public void incrementAchievement(String id, int numSteps) {
		submitted.add("increment " + id + " " + numSteps);
		Log.i("GamesClient", "incrementAchievement " + id + " " + numSteps);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Log.i("GamesClient", "getLeaderboardIntent " + leaderboardId);
		return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	public Intent getAchievementsIntent() {
		Log.i("GamesClient", "getAchievementsIntent");
		return new Intent(ACTION_SHOW_ACHIEVEMENTS);
	}
}
