/*
 * Robolectric tests that start the game against StandInServer and check which ads positions bring,
 * how the global, position and button intervals gate them, and when the prompt after clicked ads
 * appears. A test may edit adPos() before GameRun.start(), because the start fetches the
 * positions; shows() reports whether a new dialog opened.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdPositionTest {
	static String served;

	/** The data file's ad positions in a new version; a test may change them before the start. */
	@Before
	public void serve() throws Exception {
		StandInServer.start();
		// Only the first test reads the data; later ones reuse this text, so edits made by an
		// earlier test do not carry over.
		served = served == null ? adPos().toString() : served;
		// A fresh copy under version 2, a version the app has not saved, so its start takes these
		// positions.
		StandInServer.data.put("adPos", new JSONObject(served).put("version", 2));
	}

	static JSONObject adPos() throws Exception {
		return StandInServer.data.getJSONObject("adPos");
	}

	static boolean logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
	}

	/** Asks for the ad of pos as the game does; true when one opened. */
	static boolean shows(String pos, boolean button) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		int opened = ShadowDialog.getShownDialogs().size();
		assertEquals(button, AdManager2.showAdForPosition(pos));
		// About 300 ms of both real and looper time, so that ad loads on other threads can finish
		// and show.
		for (int i = 0; i < 30; i++, Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		return ShadowDialog.getShownDialogs().size() > opened;
	}

	static void clickAndClose(String pos) throws Exception {
		assertTrue(shows(pos, true));
		Dialog ad = ShadowDialog.getLatestDialog();
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		ad.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backShowsTheAdOfPosition7() throws Exception {
		GameActivity game = GameRun.start();
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		GameRun.waitFor(() -> logged("AdMob", "1000000007: onAdOpened"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void foregroundShowsTheAdOfPosition6AndResumesAnalytics() throws Exception {
		GameActivity game = GameRun.start();
		ShadowLog.clear();
		Instrumentation android = new Instrumentation();
		for (int i = 0; i < 2; i++) { // the first may find no ad cached: Chartboost caches one
			android.callActivityOnPause(game);
			android.callActivityOnStop(game);
			android.callActivityOnRestart(game);
			android.callActivityOnStart(game);
			android.callActivityOnResume(game);
			GameRun.waitFor(() -> logged("Chartboost", "cached ") || logged("Chartboost", "displayed"));
		}
		GameRun.waitFor(() -> logged("Chartboost", "displayed interstitial"));
		assertTrue(logged("UMGameAgent", "onResume appKey=umeng-app-key-1 channel=com.solvesenseframe.admit"));
	}

	@Test
	public void everySecondClickedAdBringsAPromptWhoseCloseTodayStopsAds() throws Exception {
		// With promptNum 2 the prompt comes on closes 2, 4, 6 of clicked ads; position 8 is added
		// as an AdMob ad.
		adPos().put("promptNum", 2).getJSONObject("positions").put("8", new JSONObject("{type: am}"));
		GameRun.start();
		int[] prompts = { 0 };
		AdManager2.setRedSdkListener(new AdPromptListener() { public void showAdPrompt() { prompts[0]++; } });
		clickAndClose("7");
		assertEquals(0, prompts[0]);
		clickAndClose("8"); // the default interstitial
		assertEquals(1, prompts[0]);
		AdManager2.setRedSdkListener(null);
		clickAndClose("7");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		clickAndClose("7");
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(AppInitializer.prompt, shadowOf(prompt).getTitle());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The negative button closes today's ads, so position 7 still answers true for its button
		// but opens no ad.
		assertFalse(shows("7", true));
	}

	@Test
	public void facebookInterstitialClickedAndClosedBringsThePrompt() throws Exception {
		GameRun.start();
		int[] prompts = { 0 };
		AdManager2.setRedSdkListener(new AdPromptListener() { public void showAdPrompt() { prompts[0]++; } });
		AdManager.showFacebook();
		GameRun.waitFor(() -> logged("FacebookAds", "onInterstitialDisplayed"));
		Dialog ad = ShadowDialog.getLatestDialog();
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		ad.dismiss();
		GameRun.waitFor(() -> prompts[0] == 1);
		GameRun.waitFor(() -> AdManager.interstitial_facebook.isAdLoaded()); // the next one is asked for
	}

	@Test
	public void intervalsOfAllAdsOfThePositionAndOfItsButton() throws Exception {
		// All ads 60 s apart; position 8 has its own 120 s interval and a 30 s button interval.
		adPos().put("intervalSec", 60).put("flappTime", 30).put("positions",
				new JSONObject("{'7': {type: am}, '8': {type: am, interval: 120, buttonInterval: 30}}"));
		GameRun.start();
		assertEquals(30, AdManager2.getFlappySec());
		assertFalse(shows("42", true)); // no ad: no interval starts
		assertTrue(shows("8", true));
		assertFalse(shows("7", true));
		// A second ask within 30 s: the button interval of 8 is still running, and so is its 120 s
		// ad interval.
		assertFalse(shows("8", false));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		// After 60 s the global interval is over but 8's own 120 s is not, while 7, held back only
		// by the global one, now shows.
		assertFalse(shows("8", true));
		assertTrue(shows("7", true));
	}
}
