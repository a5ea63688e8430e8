/*
 * Forwards AdMob banner close events to AdManager's listener when one is set.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

class BannerAdCloseListener extends AdListener
{
    @Override
    public void onAdClosed()
    {
        if (AdManager.mAdmobListener != null)
            AdManager.mAdmobListener.onBannerAdClose();
    }
}
