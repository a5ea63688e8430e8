package app.ads;

import android.app.Activity;

public class GameSdk {

    static Activity mActivity = null;

    /**
     * Same as init(Activity), but with StatisticsConfig.isLog set to true.
     */
    public static void initTestMode(Activity activity) {
        initData(activity);
        setTestMode(true);
        init();
    }

    public static void init(Activity activity) {
        initData(activity);
        setTestMode(false);
        init();
    }

    private static void init() {
    }

    private static void setTestMode(boolean isTest) {
        StatisticsConfig.isLog = isTest;
    }

    /**
     * Must run before anything reads mActivity or AppUtil.activity, so both public init
     * methods call it first.
     */
    private static void initData(Activity activity) {
        mActivity = activity;
        AppUtil.activity = mActivity;
    }

    /**
     * @param level     级别编号
     * @param isSucceed 是否成功
     */
    private static void request_sendLevelState(int level, boolean isSucceed) {
        // Each event starts its own thread, so sends are not ordered or limited.
        new Thread(new LevelStateSender(level, isSucceed)).start();
    }

    public static void onEvent(int level, boolean isSucceed) {
        request_sendLevelState(level, isSucceed);
    }


}
