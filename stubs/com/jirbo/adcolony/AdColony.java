// Stand-in for the AdColony SDK: configures zones, keeps which have an ad ready and tells the
// availability listeners.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
    static final String TAG = "AdColony";

    static Activity activity = null;
    // Zones with an ad ready; nothing refills a zone once its ad is used.
    static final Set<String> readyZones = new HashSet<>();
    private static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<>();

    /** Each zone's ad arrives later on the main looper. */
    public static void configure(Activity _activity, String clientOptions, String appId, String... zoneIds) {
        activity = _activity;
        Log.i(TAG, "configure " + appId + " (" + clientOptions + ")");
        for (String zoneId : zoneIds) {
            // Every zone gets an ad here, unlike AdColony, which must fetch one first.
            new Handler(Looper.getMainLooper()).post(() -> {
                readyZones.add(zoneId);
                availabilityChange(true, zoneId);
            });
        }
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        listeners.add(listener);
    }

    static void availabilityChange(boolean available, String zoneId) {
        Log.i(TAG, "zone " + zoneId + " available: " + available);
        for (AdColonyAdAvailabilityListener listener : listeners)
            listener.onAdColonyAdAvailabilityChange(available, zoneId);
    }
}
