/*
 * Shows AdManager's loaded interstitial with a fade transition; if none is loaded, it requests one
 * for position "0".
 */
package app.ads;

class ShowInterstitialTask
        implements Runnable
{
    @Override
    public void run()
    {
        if (AdManager.interstitial.isLoaded())
        {
            AdUtils.log_v("tao", "全屏2");
            AdManager.interstitial.show();
            AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else
        {
            AdManager.interstitialRequest("0", 1);
        }
    }
}
