/*
 * Opens the games leaderboard for the id held in string resources, through GameActivity's context,
 * using request code 5000.
 */
package app.ads;

import com.solvesenseframe.admit.R;

class LeaderboardOpener
        implements Runnable
{
    @Override
    public void run()
    {
        GameActivity.mContext.startActivityForResult(GameActivity.mContext.getGamesClient().getLeaderboardIntent(GameActivity.mContext.getResources().getString(R.string.leaderboard_id)), 5000);
    }
}
