// Stand-in for the Chartboost SDK: caches interstitials and rewarded videos per location and shows
// them as full-screen Dialogs.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashMap;
import java.util.Map;

public class Chartboost {
    private static final String TAG = "Chartboost";

    private static Activity activity = null;
    private static ChartboostDelegate delegate = null;
    // Per location: false while caching, true once cached.
    private static final Map<String, Boolean> interstitials = new HashMap<>();
    private static final Map<String, Boolean> rewardedVideos = new HashMap<>();
    private static Dialog showing = null;

    /**
     * The app signature is ignored here, unlike the SDK, which needs it together with the app id
     * to authenticate the app.
     */
    public static void startWithAppId(Activity _activity, String appId, String appSignature) {
        activity = _activity;
        Log.i(TAG, "startWithAppId " + appId);
    }

    /**
     * The level is only logged here, unlike the SDK, which uses it to decide how much it logs.
     */
    public static void setLoggingLevel(CBLogging.Level level) {
        Log.i(TAG, "setLoggingLevel " + level);
    }

    public static void setDelegate(ChartboostDelegate _delegate) {
        delegate = _delegate;
    }

    public static void onCreate(Activity _activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity _activity) {
        Log.i(TAG, "onStart");
    }

    /** Closes the showing ad, if any; true when it did. */
    public static boolean onBackPressed() {
        if (showing == null)
            return false;
        Log.i(TAG, "onBackPressed closes the ad");
        showing.dismiss();
        showing = null;
        return true;
    }

    public static void cacheInterstitial(String location) {
        cache(interstitials, location, false);
    }

    /** False starts caching the location, so a later call finds it. */
    public static boolean hasInterstitial(String location) {
        return has(interstitials, location, false);
    }

    public static void showInterstitial(String location) {
        show(interstitials, location, false);
    }

    public static boolean hasRewardedVideo(String location) {
        return has(rewardedVideos, location, true);
    }

    public static void showRewardedVideo(String location) {
        show(rewardedVideos, location, true);
    }

    private static String kind(boolean video) {
        return video ? "rewarded video" : "interstitial";
    }

    private static boolean has(Map<String, Boolean> ads, String location, boolean video) {
        boolean has = Boolean.TRUE.equals(ads.get(location));
        Log.i(TAG, "has " + kind(video) + " at " + location + ": " + has);
        if (!has)
            cache(ads, location, video);
        return has;
    }

    /** The ad arrives later on the main looper; a location already cached or caching is left. */
    private static void cache(Map<String, Boolean> ads, String location, boolean video) {
        if (activity == null) {
            Log.i(TAG, "not started: no " + kind(video) + " cached at " + location);
            return;
        }
        if (ads.containsKey(location))
            return;
        ads.put(location, false);
        Log.i(TAG, "caching " + kind(video) + " at " + location);
        // Caching always succeeds here and makes no network request, unlike the SDK, which can
        // fail and then call didFailToLoadInterstitial or didFailToLoadRewardedVideo on the
        // delegate.
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.put(location, true);
            Log.i(TAG, "cached " + kind(video) + " at " + location);
            if (delegate == null)
                return;
            if (video)
                delegate.didCacheRewardedVideo(location);
            else
                delegate.didCacheInterstitial(location);
        });
    }

    /** Shows the cached ad and uses it up; closing the dialog dismisses it. */
    private static void show(Map<String, Boolean> ads, String location, boolean video) {
        if (Looper.myLooper() != Looper.getMainLooper()) { // the SDK shows on the UI thread, whoever asks
            new Handler(Looper.getMainLooper()).post(() -> show(ads, location, video));
            return;
        }
        if (!Boolean.TRUE.equals(ads.get(location))) {
            Log.i(TAG, "show: no " + kind(video) + " cached at " + location);
            return;
        }
        ads.remove(location);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            showing = null;
            Log.i(TAG, "dismissed " + kind(video) + " at " + location);
            if (delegate == null)
                return;
            if (video)
                delegate.didDismissRewardedVideo(location);
            else
                delegate.didDismissInterstitial(location);
        });
        showing = dialog;
        dialog.show();
        Log.i(TAG, "displayed " + kind(video) + " at " + location);
        if (delegate == null)
            return;
        if (video)
            delegate.didDisplayRewardedVideo(location);
        else
            delegate.didDisplayInterstitial(location);
    }
}
