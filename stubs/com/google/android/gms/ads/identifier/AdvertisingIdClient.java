// Stand-in for Google Play services' AdvertisingIdClient: one random id per install, kept in the
// app's SharedPreferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final String TAG = "AdvertisingIdClient";
    private static final String PREFS = "AdvertisingIdClient";

    /** Blocks in the real service, so the main thread is refused. */
    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
            Log.i(TAG, "new advertising id " + id);
        }
        // The limit flag comes from a preference that is false unless something stored it, whereas
        // Google Play services reports the user's device-wide ad setting.
        boolean limit = prefs.getBoolean("limitAdTracking", false);
        Log.i(TAG, "getAdvertisingIdInfo: " + id + ", limitAdTracking " + limit);
        return new Info(id, limit);
    }

    public static class Info {
        private final String id;
        private final boolean limitAdTracking;

        Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
