/*
 * Robolectric tests of the start-up config. The first start asks the server for the account and
 * the ad-position config and then starts the ad SDKs and shows the banner. A later start sends the
 * saved version. When the server answers "0" the saved config stays, and when the server cannot be
 * reached the saved config is used, including the account's Umeng key at the first resume.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startFetchesConfigStartsSdksAndShowsBanner() throws Exception {
		// Clears earlier tests' requests, so the counts below cover this start only.
		StandInServer.requests.clear();
		GameActivity activity = GameRun.start();

		assertEquals(1, StandInServer.requests("getaccount.php?packName=com.solvesenseframe.admit&uuid=").size());
		assertEquals(1, StandInServer.requests("getadpos.php?appPackname=com.solvesenseframe.admit&packname=online_flappy&version=0").size());
		assertTrue(AdManager.isInitAd);
		View content = activity.findViewById(android.R.id.content);
		View view = AdManager.adView;
		// Climbs the banner's parents until it reaches the content view or runs out of View
		// parents.
		while (view != content && view.getParent() instanceof View)
			view = (View) view.getParent();
		assertEquals(content, view);
		assertTrue(AdManager.adView.isShown());
	}

	@Test
	public void savedConfigIsKeptOnAnswerZeroAndUsedWithServerDown() throws Exception {
		StandInServer.requests.clear();
		GameRun.start();
		// Same version, other content: the server answers "0", so the saved config stays.
		StandInServer.data.getJSONObject("adPos").put("flappTime", 99);
		GameRun.start();
		// The second start sends version=1, the saved config's version, and keeps 45 seconds.
		assertEquals(1, StandInServer.requests("version=1").size());
		assertEquals(45, AdManager2.getFlappySec());
		StandInServer.data.getJSONObject("adPos").put("flappTime", 45);

		// A new launch takes the umId of the saved config at its first resume.
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("online_flappy", Context.MODE_PRIVATE);
		// Rewrites the saved account text so the next start can only get the new key from storage.
		saved.edit().putString("account", saved.getString("account", "").replace("umeng-app-key-1", "umeng-bar-key-42")).commit();
		ShadowLog.clear();
		String port = System.getProperty("http.proxyPort");
		// Port 1 for the HTTP proxy makes the fetch fail; the old port is restored in finally.
		System.setProperty("http.proxyPort", "1");
		try {
			GameActivity activity = GameRun.start();
			assertEquals(activity, AdManager.activity);
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		assertEquals(45, AdManager2.getFlappySec());
		// The second UMGameAgent line carries the edited key from the saved account.
		assertEquals("onResume appKey=umeng-bar-key-42 channel=com.solvesenseframe.admit",
				ShadowLog.getLogsForTag("UMGameAgent").get(1).msg);
		// The saved config still maps position 7 to am.
		assertEquals(AdType.am, AdConfigStore.getAdForPosition("7"));
	}
}
