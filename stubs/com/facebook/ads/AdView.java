// Stand-in for the Facebook Audience Network SDK: a banner, drawn as a plain "Ad" placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private static final String TAG = "FacebookAds";

    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.getWidth() * density + 0.5f),
                (int) (size.getHeight() * density + 0.5f)));
    }

    /** The answer comes later on the main looper. */
    public void loadAd() {
        Log.i(TAG, "banner " + placementId + ": loadAd");
        // Only logged: no listener is told, unlike the SDK's onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> Log.i(TAG, "banner " + placementId + ": loaded"));
    }
}
