// Stand-in for the AdColony SDK: a zone's video ad, played as a full-screen Dialog.
package com.jirbo.adcolony;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdColonyVideoAd extends AdColonyAd {
    private final String zoneId;
    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isReady() {
        return AdColony.readyZones.contains(zoneId);
    }

    /** Plays the zone's ad and uses it up; the attempt finishes when the dialog closes. */
    public void show() {
        // Once removed here, the zone stays unready until configure runs again, whereas the real
        // SDK fetches a fresh ad; later shows in the zone only log.
        if (!AdColony.readyZones.remove(zoneId)) {
            Log.i(AdColony.TAG, "show: no ad ready in zone " + zoneId);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> AdColony.availabilityChange(false, zoneId));
        TextView view = new TextView(AdColony.activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(AdColony.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            Log.i(AdColony.TAG, "zone " + zoneId + ": attempt finished");
            if (listener != null)
                listener.onAdColonyAdAttemptFinished(this);
        });
        dialog.show();
        Log.i(AdColony.TAG, "zone " + zoneId + ": started");
        if (listener != null)
            listener.onAdColonyAdStarted(this);
    }
}
