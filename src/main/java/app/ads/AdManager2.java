/*
 * Static facade that routes a game's lifecycle, ad, promotion, rating, logo and purchase calls to
 * the package's managers. The public init(Activity, String, boolean, boolean) must run first: it
 * creates the shared Handler, stores the activity and test flag in static fields, picks a test_ or
 * online_ config name, starts each manager in test or normal mode, saves the config and registers
 * close listeners. Most ad and promotion methods first ask GooglePay.isPayer() and skip ads or
 * force the banner hidden for paying users. onPause, onResume, onStop, onBackPressed and
 * onActivityResult forward the host activity's callbacks.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

public class AdManager2 {

    /**
     * Set by every init variant; onResume reads its package name, so an init must run before
     * onResume.
     */
    protected static Activity mActivity = null;
    public static boolean mIsTest = false;

    /**
     * new Handler() binds to the calling thread's Looper, so the public init must be called on a
     * thread that has one.
     */
    public static Handler mHandler;

    /**
     * Set true only by initAllSDK, after config data and ads are set up.
     */
    private static boolean isInitSDK = false;

    /**
     * Null until setRedSdkListener is called; each call replaces the previous listener.
     */
    public static AdPromptListener mRedSdkListener = null;
    /**
     * Same steps as initTest(Activity), plus passing false to AdManager.setIsInitAdColony before
     * the config is saved.
     */
    private static void initTestRemoveAdColony(Activity activity) {//初始化包含测试代码
        mActivity = activity;
        mIsTest = true;
        AppUtil.isLog = true;
        initTest();
        AdManager.setIsInitAdColony(false);
        AdConfigStore.saveData();
    }
    private static void initRemoveAdColony(Activity activity) {//正式代码初始化
        mActivity = activity;
        mIsTest = false;
        AppUtil.isLog = false;
        init();
        AdManager.setIsInitAdColony(false);
        AdConfigStore.saveData();
    }
    /**
     * Unlike the public init, this sets no config name, Handler or close listeners.
     */
    private static void init(Activity activity) {//正式代码初始化
        mActivity = activity;
        mIsTest = false;
        AppUtil.isLog = false;
        init();
        AdConfigStore.saveData();
    }
    private static void initTest(Activity activity) {//初始化包含测试代码
        mActivity = activity;
        mIsTest = true;
        AppUtil.isLog = true;
        initTest();
        AdConfigStore.saveData();
    }

    /**
     *
     * @param activity Activity对象
     * @param isTest 是否为测试模式，用作是否打印log及是否按测试模式初始化
     */
    public static void init(Activity activity, String xmlName, boolean isAdColony, boolean isTest) {
        mHandler = new Handler();
        mActivity = activity;
        mIsTest = isTest;
        AppUtil.isLog = isTest;

        // Runs before any manager is initialised in either branch.
        AppInitializer.init(activity);

        // Example: xmlName "ads" gives "test_ads" in test mode and "online_ads" otherwise; the
        // name is set before saveData below.
        if (mIsTest) {
            AdConfigStore.mXmlName = "test_" + xmlName;
            initTest();
        } else {
            AdConfigStore.mXmlName = "online_" + xmlName;
            init();
        }
        // Applied after the managers are initialised and before the config is saved.
        AdManager.setIsInitAdColony(isAdColony);
        AdConfigStore.saveData();

        // Close and background listeners are registered last, once every manager has been
        // initialised.
        PopularizeManager.setCloseListener(new PopularizeCloseHandler());//初始化内推携带广告的监听
        BackgroundManager.setBackgroundListener(new ForegroundAdListener());//初始化后台广告的监听
        AdManager.setAdmobCloseListener(new InterstitialCloseHandler());//初始化插页广告的监听

    }

    /**
     * 初始化所有SDK
     */
    protected static void initAllSDK(){
        // Ad data is loaded into the config store before AdManager.initAd runs; the flag is set
        // only afterwards.
        AdConfigStore.setAdData();
        AdManager.initAd();
        isInitSDK = true;
    }

    private static void init() {//正式代码初始化

        // ActivityHost starts first and GooglePay last; the payer check follows GooglePay.init
        // because isPayer delegates to GooglePay.
        ActivityHost.init(mActivity);
        PopularizeManager.init(mActivity);
        BackgroundManager.init(mActivity);
        AnalyticsTracker.init(mActivity);
        GameSdk.init(mActivity);
        AdManager.init(mActivity);
        GooglePay.init(mActivity);

        // Paying users get the banner hidden straight after startup.
        if (isPayer()){
            isADViewShow(false);
        }
    }

    /**
     * Uses the test-mode variants for PopularizeManager, GameSdk, AdManager and GooglePay; unlike
     * init, it does not hide the banner for payers.
     */
    private static void initTest() {//测试代码初始化

        ActivityHost.init(mActivity);
        PopularizeManager.initTestMode(mActivity);
        BackgroundManager.init(mActivity);
        AnalyticsTracker.init(mActivity);
        GameSdk.initTestMode(mActivity);

        AdManager.initTestMode(mActivity);
        GooglePay.initTestMode(mActivity);

    }

    public static void onPause(){

        AnalyticsTracker.onPause();
    }

    public static void onStop() {

        BackgroundManager.onStop();
    }

    public static void onResume() {

        BackgroundManager.onResume();
        // Analytics resume is skipped when the stored id is empty; getUmId must not return null,
        // since equals is called on its result.
        String id = AdConfigStore.getUmId();
        if (!id.equals("")) {
            AnalyticsTracker.onResume(id, mActivity.getPackageName());
        }
    }

    public static boolean onBackPressed() {
        // Returns AdManager's result unchanged.
        return AdManager.onBackPressed();
    }

    private static void showVideoButton(){
        AppUtil.log_v("nilo", "显示视频按钮");
        AdManager.setIsVideoButton(false);
    }
    private static void hideVideoButton(){
        AppUtil.log_v("nilo", "关闭视频按钮");
        AdManager.setIsVideoButton(false);
    }
    /**
     * Payers always get false: isADViewShow(true) for a paying user still passes false.
     */
    public static void isADViewShow(boolean isADViewShow) {
        if (isPayer()){
            AdManager.isBananaADViewShow(false);
        }else {
            AdManager.isBananaADViewShow(isADViewShow);
        }
    }
    public static void setBananaADViewBottomOffset(int pxBannerBottomDistance, int screenDesignWidth, int screenDesignHeight){
        AdManager.setBananaADViewBottomOffset(pxBannerBottomDistance, screenDesignWidth, screenDesignHeight);
    }
    public static void setBananaADViewTopOffset(int pxBannerTopDistance, int screenDesignWidth, int screenDesignHeight) {
        AdManager.setBananaADViewTopOffset(pxBannerTopDistance, screenDesignWidth, screenDesignHeight);
    }

    public static void setPopularizeListener(DownloadCallback listener){
        PopularizeManager.setListener(listener);
    }
    public static void setAdmobListener(VideoAdCallback listener){
        AdManager.setAdmobListener(listener);
    }
    public static boolean showVideo(){
        return AdManager.playColonyVideoAd();
    }

    /**
     * 显示内推广告框
     */
    private static void showSelfPush(){
        // Skipped for paying users; the overload below does the same with a delay.
        if(!isPayer()){
            PopularizeManager.show();
            AppUtil.log_v("nilo", "显示内推广");
        }
    }
    private static void showSelfPush(int delayTimeInt){
        if(!isPayer()){
            PopularizeManager.show(delayTimeInt);
            AppUtil.log_v("nilo", "显示内推广");
        }
    }

    private static void showGameOverAd(int outNumber, float gameOverIntervalSec){
        if(isPayer())
            return;
        
    }

    /**
     * 延迟显示指定位置的广告
     */
    private static void showAdForPosition(String position, float delayTimeInt){
        // A new thread runs DelayedAdShow, so the caller returns at once.
        if(isPayer())
            return;
        new Thread(new DelayedAdShow(delayTimeInt, position)).start();
    }

    /**
     * @return 付费用户为true，否则为该位置的按钮间隔时间是否已结束
     */
    public static boolean showAdForPosition(String adPosition){
        // Payers get true at once and see no ad. Otherwise an ad starts on a new thread, delay 0,
        // only when today's ads are not closed, interval-based showing is on, and this position's
        // ad interval has finished. The return value does not depend on whether an ad started.
        if(isPayer()){
            AppUtil.log_v("RedSDK", "vip");
            return true;
        }
        // The key matches the one closeCurrentDayAd passes to updateNativeTime.
        if(!AdConfigStore.isNativeTime("CloseCurrentDayAd") && AdConfigStore.isShowAdForIntervalSec()){
            if(AdConfigStore.isAdIntervalTimeFinished(adPosition)) {

                AppUtil.log_v("RedSDK", "广告有效");

                new Thread(new DelayedAdShow(0, adPosition)).start();
            }
        }
        // Reports the button interval for the position, separate from the ad interval checked
        // above.
        return AdConfigStore.isButtonIntervalTimeFinished(adPosition);
    }

    public static boolean showChartBoost(String adPosition,int adAwardNum,String adAwardUnit){
        return AdManager.showChartBoost(adPosition, adAwardNum, adAwardUnit);
    }
    /**
     * 显示评分面板,根据默认策略执行
     */
    public static void showEvaluateDialogForDefault(){
        AppUtil.log_v("nilo", "RedData.mStarIntervalNum:"+AdConfigStore.mStarIntervalNum);
        // Passes the configured star interval, so the rating strategy comes from the loaded
        // config.
        GameEvaluator.evaluateDialog(AdConfigStore.mStarIntervalNum);
    }

    /**
     * 直接显示评分面板
     */
    public static void showEvaluateGame(){
        GameEvaluator.evaluateGame();
    }

    /**
     * 关闭当前日期的所有广告
     */
    public static void closeCurrentDayAd(){
        AdConfigStore.updateNativeTime("CloseCurrentDayAd");
    }

    public static void setRedSdkListener(final AdPromptListener listener){
        mRedSdkListener = listener;
    }
    /**
     * Returns the config field directly, so it reflects the last loaded config data.
     */
    public static int getFlappySec(){
        return AdConfigStore.mFlappTime;
    }
    /**
     * Forwards the level number and success flag to GameSdk.onEvent.
     */
    public static void statistics(int level,boolean isSucceed){
        GameSdk.onEvent(level,isSucceed);
    }

    //设置logo区
    public static void logoShow(String logoName) {
        ActivityHost.show(logoName);
    }
    public static void setLogoByte(byte[] byteValue) {
        ActivityHost.setLogoByte(byteValue);
    }
    public static void logoClose() {
        ActivityHost.close();
    }
    //google内购
    public static void pay(int priceCode) {
        GooglePay.pay(priceCode);
    }
    public static void setGooglePayListener(GooglePayListener listener) {
        GooglePay.setGooglePayListener(listener);
    }



    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns GooglePay's answer as the result for the activity callback.
        return GooglePay.onActivityResult(requestCode, resultCode, data);
    }

    private static boolean isPayer() {
        // Every payer check in this class goes through this method.
        return GooglePay.isPayer();
    }

}
