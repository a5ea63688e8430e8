package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Starts the game as Android does, with the server stand-in, and waits on what it does. */
class GameRun {

	/** GameActivity up, its config fetched, the ad SDKs started and its banner shown. */
	static GameActivity start() throws Exception {
		StandInServer.start();
		Application app = RuntimeEnvironment.getApplication();
		// The device reports the game as its top task, which BackgroundDetector reads on resume.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, GameActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// adView is static and may still hold an earlier run's view; waiting for this activity's
		// context makes sure the new one was made.
		waitFor(() -> AdManager.adView != null && AdManager.adView.getContext() == activity);
		return activity;
	}

	/** Runs the UI thread's messages, 10 ms of its clock at a time, until done (30 s at most). */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 1000 rounds of 10 ms looper clock and 30 ms real sleep: 30 s real time, 10 s of looper
		// clock.
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (done.getAsBoolean())
				return;
			// Idling moves only the looper's clock; the real sleep gives other threads time to
			// run.
			Thread.sleep(30);
		}
		throw new AssertionError("timed out");
	}
}
