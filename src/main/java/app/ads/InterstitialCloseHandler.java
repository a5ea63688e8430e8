/*
 * When an interstitial closes, counts the event in AdConfigStore first and then checks whether a
 * prompt is due. If one is due, it shows it through AdManager2's listener when one is set, and
 * otherwise through AdConfigStore's system prompt.
 */
package app.ads;

class InterstitialCloseHandler extends AdEventListener
{
    @Override
    public void interstitialAdClose()
    {
        SdkLogger.log_v("redsdk", "interstitialAdClick");
        AdConfigStore.adPromptCount();
        boolean isShowAdPrompt = AdConfigStore.isShowAdPrompt();
        if (isShowAdPrompt)
        {
            if (AdManager2.mRedSdkListener != null)
            {
                AdManager2.mRedSdkListener.showAdPrompt();
                return;
            }
            AdConfigStore.showSystemAdPrompt();
        }
    }
}
