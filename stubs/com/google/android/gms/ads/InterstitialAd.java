// Stand-in for the Google Mobile Ads SDK: a full-screen ad, shown as a full-screen Dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private static final String TAG = "AdMob";

    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The ad arrives later on the main looper: then it is loaded and the listener is told. */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "interstitial " + adUnitId + ": loadAd");
        // Always loads here, unlike the Google SDK, which can fail and call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i(TAG, "interstitial " + adUnitId + ": onAdLoaded");
            if (listener != null)
                listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded ad and uses it up. A click on it leaves the app; dismissing the dialog closes
     * the ad.
     */
    public void show() {
        if (!loaded) {
            Log.i(TAG, "interstitial " + adUnitId + ": show, but no ad is loaded");
            return;
        }
        loaded = false;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            Log.i(TAG, "interstitial " + adUnitId + ": onAdLeftApplication");
            if (listener != null)
                listener.onAdLeftApplication();
        });
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            Log.i(TAG, "interstitial " + adUnitId + ": onAdClosed");
            if (listener != null)
                listener.onAdClosed();
        });
        dialog.show();
        Log.i(TAG, "interstitial " + adUnitId + ": onAdOpened");
        if (listener != null)
            listener.onAdOpened();
    }
}
