/*
 * Robolectric tests of the game-services calls on GameActivity. showHighScore first signs in and,
 * once signed in, submits the score through the GamesClient, whose submitted list records each
 * call. It then opens the leaderboard with request code 5000. showAchievements opens with code
 * 5001, and updateAchievement sends an increment.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.GamesClient;
import com.solvesenseframe.admit.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

	@Test
	public void highScoreSignsInFirstSubmitsOnceAndOpensLeaderboard() throws Exception {
		GameActivity game = GameRun.start();
		List<String> sent = game.getGamesClient().submitted;
		String board = game.getString(R.string.leaderboard_id);
		GameActivity.showHighScore(12);
		// Nothing is sent at once, because the submit waits for the sign-in to finish.
		assertEquals(0, sent.size());
		GameRun.waitFor(() -> sent.size() == 1);
		assertEquals("score " + board + " 12", sent.get(0));
		IntentForResult opened = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(5000, opened.requestCode);
		assertEquals(board, opened.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));

		// A second sign-in does not submit again; once signed in, a score is sent at once.
		game.beginUserInitiatedSignIn();
		// A condition met at once runs the looper for one step, letting any second submit show up.
		GameRun.waitFor(() -> true);
		assertEquals(1, sent.size());
		// Already signed in, so the score is submitted without running the looper.
		GameActivity.showHighScore(20);
		assertEquals("score " + board + " 20", sent.get(1));
	}

	@Test
	public void achievementsOpenAndReachGamesClient() throws Exception {
		GameActivity game = GameRun.start();
		GameActivity.showAchievements();
		IntentForResult opened = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(5001, opened.requestCode);
		assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, opened.intent.getAction());
		GameActivity.updateAchievement("ach-1", 3);
		assertEquals(Arrays.asList("increment ach-1 3"), game.getGamesClient().submitted);
	}
}
