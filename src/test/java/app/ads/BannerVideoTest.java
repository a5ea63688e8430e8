/*
 * Robolectric tests of the banner's placement and visibility and of the rewarded-video fallback.
 * Each test starts the game through GameRun.start and then drives the static AdManager and
 * AdManager2 calls. Results are read back from three places: ShadowLog entries, the layout params
 * of the banner's parent box, and recorded VideoAdCallback calls. Tests run in name order, so the
 * test that asks for ads before any start runs while the SDKs are still unstarted.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The banner and the rewarded video; a 720x1280 screen, so a 480x800 design scales by 1.5. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first needs the SDKs not yet started
public class BannerVideoTest {

	/**
	 * Counts the tag's log lines whose message contains a match of the regex anywhere (find, not
	 * matches). So "banner .*: loadAd" counts any banner load line.
	 */
	static long logs(String tag, String part) {
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> Pattern.compile(part).matcher(l.msg).find()).count();
	}

	/**
	 * Runs the main-looper messages that are already due, without advancing its clock.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads the banner's placement from the box that holds it: that box's top and bottom margins,
	 * and the gravity of the LinearLayout around the box. Only the vertical gravity bits are
	 * compared; horizontal bits are masked off.
	 */
	static void assertBanner(int top, int bottom, int gravity) {
		View box = (View) AdManager.adView.getParent();
		MarginLayoutParams params = (MarginLayoutParams) box.getLayoutParams();
		assertEquals(top, params.topMargin);
		assertEquals(bottom, params.bottomMargin);
		assertEquals(gravity, ((LinearLayout) box.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
	}

	@Test
	public void adsAskedBeforeSdksStartShowOnceTheyHave() throws Exception {
		// Both requests come before GameRun.start. The checks below show that the start then loads
		// the banner once and opens the position-7 ad once.
		AdManager.showBananaADView(Gravity.TOP);
		AdManager.showAdmob("7");
		GameRun.start();
		assertEquals(1, logs("AdMob", "banner .*: loadAd"));
		assertBanner(0, 0, Gravity.TOP);
		assertEquals(1, logs("AdMob", "onAdOpened"));
	}

	@Test
	public void bannerHidesShowsAndTakesOffsets() throws Exception {
		GameRun.start();
		AdManager2.isADViewShow(false);
		idle();
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		AdManager2.isADViewShow(true);
		idle();
		assertEquals(View.VISIBLE, AdManager.adView.getVisibility());

		// A 100-pixel offset on the 480x800 design becomes 150 on the 720-pixel-wide screen (100 ×
		// 1.5). The following start applies it as the top margin.
		AdManager2.setBananaADViewTopOffset(100, 480, 800);
		GameRun.start();
		assertBanner(150, 0, Gravity.TOP);
		// After a bottom offset, the next start gives a zero top margin, a 150 bottom margin and
		// BOTTOM gravity.
		AdManager2.setBananaADViewBottomOffset(100, 480, 800);
		GameRun.start();
		assertBanner(0, 150, Gravity.BOTTOM);
	}

	@Test
	public void payerNeverSeesBanner() throws Exception {
		// Stores the payer flag before the start, so the banner starts invisible and stays
		// invisible even after isADViewShow(true).
		Logger.putIntForKey(RuntimeEnvironment.getApplication(), "RedGooglePaySdk_setting", "isPayer", 1);
		GameRun.start();
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		AdManager2.isADViewShow(true);
		idle();
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
	}

	@Test
	public void videoIsAdColonyThenChartboostElseFalse() throws Exception {
		GameActivity activity = GameRun.start();
		// Before AdManager2.init no video source is ready, so showVideo returns false.
		assertFalse(AdManager2.showVideo());
		AdManager2.init(activity, "flappy", true, false);
		// Polls until AdColony logs that a video is available, so the next showVideo can succeed.
		GameRun.waitFor(() -> logs("AdColony", "available: true") > 0);
		List<String> calls = new ArrayList<>();
		AdManager2.setAdmobListener(new VideoAdCallback() {
			public void playVideo() { calls.add("play"); }
			public void endVideo() { calls.add("end"); }
		});
		assertTrue(AdManager2.showVideo());
		assertEquals(List.of("play"), calls);
		// Closing the video's dialog and running the looper delivers endVideo after playVideo.
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals(List.of("play", "end"), calls);

		// Right after one video is used, showVideo returns false. Once the looper has run, it
		// returns true again, and the Chartboost log records exactly one rewarded video.
		assertFalse(AdManager2.showVideo());
		idle();
		assertTrue(AdManager2.showVideo());
		assertEquals(1, logs("Chartboost", "displayed rewarded video"));
	}
}
