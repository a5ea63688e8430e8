// Stand-in for the Facebook Audience Network SDK: a full-screen ad, shown as a full-screen Dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private static final String TAG = "FacebookAds";

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** The ad arrives later on the main looper: then it is loaded and the listener is told. */
    public void loadAd() {
        Log.i(TAG, "interstitial " + placementId + ": loadAd");
        // Loading always succeeds here and makes no network request, unlike the SDK, which can
        // fail and then call onError on the listener.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i(TAG, "interstitial " + placementId + ": onAdLoaded");
            if (listener != null)
                listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad and uses it up; dismissing the dialog dismisses the ad. */
    public void show() {
        // show returns nothing here, unlike the SDK, whose show returns false when no ad is
        // loaded.
        if (!loaded) {
            Log.i(TAG, "interstitial " + placementId + ": show, but no ad is loaded");
            return;
        }
        loaded = false;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            Log.i(TAG, "interstitial " + placementId + ": onAdClicked");
            if (listener != null)
                listener.onAdClicked(this);
        });
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            Log.i(TAG, "interstitial " + placementId + ": onInterstitialDismissed");
            if (listener != null)
                listener.onInterstitialDismissed(this);
        });
        dialog.show();
        Log.i(TAG, "interstitial " + placementId + ": onInterstitialDisplayed");
        if (listener != null)
            listener.onInterstitialDisplayed(this);
    }
}
