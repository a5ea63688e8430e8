/*
 * Opens the games client's achievements screen with request code 5001.
 */
package app.ads;

class ShowAchievementsRunnable implements Runnable {
	@Override
	public void run() {
		GameActivity.mContext.startActivityForResult(GameActivity.mContext.getGamesClient()
				.getAchievementsIntent(), 5001);
	}
}
