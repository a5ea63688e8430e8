/*
 * Runs forever on its thread. Every fifteen seconds it reads the waiting package set from
 * AppRecordStore and checks each name with AppUtil.checkAPP. It shows PopularizeManager's award
 * dialog for the first name that passes.
 */
package app.ads;

import java.util.Iterator;
import java.util.Set;

/**
 * 发奖轮询任务
 */
class AwardPollTask implements Runnable {


    @Override
    public void run() {
        while (true) {
            AppUtil.log_v("tao", "检查是否有下载完成的app(十五秒钟一次)");
            try {
                Thread.sleep(15000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Set<String> appSet = AppRecordStore.getAppSet(AppRecordStore.key_waitAppSet);
            Iterator<String> ite = appSet.iterator();
            while (ite.hasNext()) {
                String pkgName = ite.next();
                boolean checkRet = AppUtil.checkAPP(pkgName);
                if (checkRet) {
                    PopularizeManager.awardDialog(pkgName);
                    // Stops at the first match, so each round shows at most one award dialog.
                    break;
                }
            }
        }
    }
}
