package app.ads;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/**
 * The start, not a test: runs GameActivity in Robolectric with the server stand-in and prints what
 * the program did. `mvn test -Dtest=GameLauncher -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void start() throws Exception {
		// Sends the log output to the console so the run can be read.
		ShadowLog.stream = System.out;
		GameActivity activity = GameRun.start();
		System.out.println("== requests the servers got:");
		for (String request : StandInServer.requests)
			System.out.println("   " + request);
		System.out.println("== ad SDKs started: " + AdManager.isInitAd);
		// isShown also needs the view attached with every ancestor visible.
		System.out.println("== banner on screen: " + (AdManager.adView.isShown()
				&& AdManager.adView.getVisibility() == View.VISIBLE) + " (" + AdManager.adView + ")");
		System.out.println("== game activity: " + activity.getLocalClassName() + ", title " + activity.getTitle());
	}
}
