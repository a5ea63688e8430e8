/*
 * AdMob interstitial listener tagged with a position name. After each close it requests a new
 * interstitial for that name, and the other callbacks only log.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

class NamedAdListener extends AdListener
{
    final InitAdsTask owner;
    public String name;

    NamedAdListener(InitAdsTask initAdsTask, String name)
    {
        this.owner = initAdsTask;
        this.name = name;
    }

    @Override
    public void onAdClosed()
    {
        AdUtils.log_v("tao", "onAdClosed");
        AdUtils.log_v("tao", "请求位置:" + this.name + "全屏广告");
        AdManager.interstitialRequest(this.name, 0);
        // mIsClickInterstitial is set only by onAdLeftApplication and is cleared here, so a close
        // is reported to mAdmobCloseListener only when the user left the app from the ad, and only
        // once.
        if (AdManager.mIsClickInterstitial)
        {
            AdManager.mIsClickInterstitial = false;
            if (AdManager.mAdmobCloseListener != null)
                AdManager.mAdmobCloseListener.interstitialAdClose();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        AdUtils.log_v("tao", "onAdFailedToLoad");
    }

    @Override
    public void onAdLeftApplication()
    {
        AdUtils.log_v("tao", "onAdLeftApplication");
        AdManager.mIsClickInterstitial = true;
    }

    @Override
    public void onAdLoaded()
    {
        AdUtils.log_v("tao", "onAdLoaded");
    }

    @Override
    public void onAdOpened()
    {
        AdUtils.log_v("tao", "onAdOpened");
    }
}
