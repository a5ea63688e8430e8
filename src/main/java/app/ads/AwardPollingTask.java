/*
 * Runs forever on the single thread that AdIdConfig.checkUserTask starts. Each cycle re-reads the
 * wait set from AdPreferenceHelper and hands the first installed package it finds to
 * AdIdConfig.awardCallBack.
 */
package app.ads;

import java.util.Set;

class AwardPollingTask
        implements Runnable
{
    @Override
    public void run()
    {
        // Every 20 seconds, reward the first waiting app that is now installed
        while (true)
        {
            AdUtils.log_v("tao", "检查是否有下载完成的app_cb(二十秒钟一次)");
            try
            {
                Thread.sleep(20000L);
            }
            catch (InterruptedException e)
            {
                // An interrupt is only printed and the loop goes on, so interrupting this thread
                // does not stop it.
                e.printStackTrace();
            }
            Set<String> waitAppSet = AdPreferenceHelper.getAppSet(AdPreferenceHelper.key_waitAppSet);
            for (String waitApp : waitAppSet)
            {
                if (AdUtils.checkAPP(waitApp))
                {
                    AdIdConfig.awardCallBack(waitApp);
                    // Stops after one reward per cycle; awardCallBack removes the package from the
                    // wait set, and this loop no longer walks the set after that removal.
                    break;
                }
            }
        }
    }
}
