// Stand-in for the Chartboost SDK: the callbacks of its ads; all empty.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {
    }

    public void didDisplayInterstitial(String location) {
    }

    /** The SDK reports a click on the interstitial at location, whose link is url. */
    public void didClickInterstitial(String location, String url) {
    }

    public void didDismissInterstitial(String location) {
    }

    public void didCacheRewardedVideo(String location) {
    }

    public void didDisplayRewardedVideo(String location) {
    }

    public void didDismissRewardedVideo(String location) {
    }
}
