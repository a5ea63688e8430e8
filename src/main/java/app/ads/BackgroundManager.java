/*
 * Static pass-through that forwards setup, stop, resume and listener registration to
 * BackgroundDetector without adding logic of its own.
 */
package app.ads;

import android.app.Activity;

public class BackgroundManager {

	public static void init(Activity activity) {
        BackgroundDetector.init(activity);
	}

	public static void onStop() {
		BackgroundDetector.onStop();
	}
	

	public static void onResume() {
		BackgroundDetector.onResume();
	}
	



	//-------------------后台
	public static void setBackgroundListener(AppLifecycleCallback aAppLifecycleCallback) {
		BackgroundDetector.setBackgroundListener(aAppLifecycleCallback);
	}	
}
