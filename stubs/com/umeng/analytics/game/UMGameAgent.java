// Stand-in for the Umeng game analytics SDK: keeps the session and logs each call.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    private static boolean resumed = false;
    private static String appKey = "";
    private static String channel = "";

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    /** Resumes the session with the app key and channel it already has. */
    public static void onResume(Context context) {
        resumed = true;
        Log.i(TAG, "onResume appKey=" + appKey + " channel=" + channel);
    }

    public static void onResume(Context context, String _appKey, String _channel) {
        appKey = _appKey;
        channel = _channel;
        onResume(context);
    }

    public static void onPause(Context context) {
        resumed = false;
        Log.i(TAG, "onPause appKey=" + appKey + " channel=" + channel);
    }

    public static void onEvent(Context context, String id) {
        Log.i(TAG, "onEvent " + id + " appKey=" + appKey + " channel=" + channel
                + (resumed ? " (resumed)" : " (paused)"));
    }
}
