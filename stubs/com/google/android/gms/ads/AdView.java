// Stand-in for the Google Mobile Ads SDK: a banner, drawn as a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private static final String TAG = "AdMob";

    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sizes the view to the ad size, converted from dp. */
    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.getWidth() * density + 0.5f),
                (int) (size.getHeight() * density + 0.5f)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The answer comes later on the main looper, to the listener set by then. */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "banner " + adUnitId + ": loadAd");
        // Loading always succeeds here, unlike the Google SDK, which can call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, "banner " + adUnitId + ": onAdLoaded");
            if (listener != null)
                listener.onAdLoaded();
        });
    }

    public void pause() {
        Log.i(TAG, "banner " + adUnitId + ": pause");
    }

    public void resume() {
        Log.i(TAG, "banner " + adUnitId + ": resume");
    }

    public void destroy() {
        Log.i(TAG, "banner " + adUnitId + ": destroy");
    }
}
