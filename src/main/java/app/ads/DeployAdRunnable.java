/*
 * Runnable that calls AdManager.showDeployAd when run, and holds the InitAdsTask that created it.
 */
package app.ads;

class DeployAdRunnable
        implements Runnable
{
    final InitAdsTask owner;

    DeployAdRunnable(InitAdsTask initAdsTask)
    {
        this.owner = initAdsTask;
    }

    @Override
    public void run()
    {
        AdManager.showDeployAd();
    }
}
