/*
 * Shares the activity through the static fields of the ad classes, adds one to the stored launch
 * count, then runs ad setup and ad id setup in that order.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

class ActivityInitRunnable implements Runnable {
    private final Activity activity;

    ActivityInitRunnable(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        // The no-argument Handler binds to the current thread's Looper, so run must execute on a
        // thread that has one, such as the UI thread.
        AdManager.button_video_handler = new Handler();
        AdManager.activity = activity;
        GameEvaluator.activity = activity;
        AdUtils.activity = activity;
        AdIdConfig.mActivity = activity;

        int launchNum = AdUtils.getIntForKey(AdConfig.key_launchNum);//启动次数
        AdUtils.putIntForKey(AdConfig.key_launchNum, ++launchNum);
        AdInitializer.init(activity);
        AdIdConfig.init();
    }
}
