/*
 * Static facade over several ad networks (AdMob, Facebook Audience Network, Chartboost and
 * AdColony) for one Activity, keeping every setting and view in static fields. init or
 * initTestMode sets logging and the Chartboost interval, then posts the setup runnable to the UI
 * thread. Until isInitAd is true, banner and interstitial requests are only flagged in isAdStack,
 * and showDeployAd replays them once. Most methods dereference activity and post their work
 * through runOnUiThread, so activity must be set before they run. The lifecycle hooks do nothing
 * before setup finishes.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AdManager {

    /**
     * Most methods call runOnUiThread or build views with it, so it must be non-null before any of
     * them run.
     */
    public static Activity activity = null;

    static AdView adView = null;
    // 全屏广告
    static InterstitialAd interstitial = null;

    // facebook的banner广告
    static com.facebook.ads.AdView adView_facebook = null;
    // facebook的全屏广告
    static com.facebook.ads.InterstitialAd interstitial_facebook = null;

    // admob全屏广告条
    public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();

    // 视频的广告
    static Handler button_video_handler = null;
    static Runnable button_video_runnable = null;
    // 广告点击触发按钮
    static ImageButton video_button = null;
    static Handler handler = null;
    static int handlerId = -1;

    /**
     * Requests made before setup: slot 0 is a banner and slot 1 is an interstitial. showDeployAd
     * reads and clears them.
     */
    private static boolean[] isAdStack = new boolean[3];

    /**
     * Slot 0 makes showDeployAd show the banner even when no banner was requested.
     */
    public static boolean[] isAdDeploy = new boolean[5];
    public static boolean isSetVideoShow = true;
    public static boolean isInitVideo = false;
    /**
     * Wanted banner visibility, kept even before a banner exists so the view gets it when it is
     * created.
     */
    public static boolean isSetAdViewShow = true;
    /**
     * Set once a banner view has been added. Visibility changes are posted to the UI thread only
     * after that.
     */
    public static boolean isInitAdView = false;

    static boolean isInitAd = false;

    static boolean mIsInitAdColony = true;

    private static String mAdPosition = "";
    private static int mAdAwardNum = 0;
    private static String mAdAwardUnit = "";

    public static VideoAdCallback mAdmobListener = null;
    public static AdEventListener mAdmobCloseListener = null;

    /**
     * Banner placement: gravity inside a full-screen layer, plus top and bottom margins in pixels.
     * Each offset setter zeroes the other margin.
     */
    protected static int adViewGravity = Gravity.BOTTOM;
    protected static int bananaViewTop = 0;
    protected static int bananaViewBottom = 0;

    /**
     * Counter for showChartBoostForInterval. It starts at -1, so the first call counts as 0 and
     * passes the modulo test. Setting it to -3 makes that method skip two calls before showing.
     */
    public static int showChartBoostNum = -1;
    public static int intervalNum = 5;

    public static boolean isFullScreenAd = false;

    /**
     * Whole minutes since the epoch at the last AdMob interstitial request. The start value 0 lets
     * the first request through.
     */
    private static long mLastMinute = 0;

    static AlertDialog dialog = null;

    public static int videoButtonGravity = Gravity.RIGHT;
    private static LinearLayout layoutVideo = null;

    private static AdColonyAdListener adColonyAdListener = new AdColonyListener();
    static AdColonyAdAvailabilityListener avaListener = new AdColonyAvailabilityListener();

    static InterstitialAdListener adFacebookListener = new FacebookInterstitialListener();
    static AdListener adListener = new AdmobAdListener();

    public static boolean mIsClickInterstitial = false;
    static ChartboostDelegate chartBoostDelegate = new ChartboostListener();

    static void showDeployAd() {

        // A banner asked for before the SDKs started shows now, once, with the deployed one.
        if (isAdDeploy[0] || isAdStack[0]) {
            // Taking both the deploy flag and the queued request means a queued banner is built at
            // most once here.
            showBananaADView();
        }
        if (isAdStack[1]) {
            displayInterstitial();
        }
        // Clearing after the replay means each queued request runs once, and a later showDeployAd
        // call will not repeat it.
        isAdStack[0] = isAdStack[1] = false;

        if (isAdDeploy[1]) {
        }

        if (isAdDeploy[2]) {
        }
    }

    public static void initAd() {
        activity.runOnUiThread(new InitAdsTask());
    }

    public static void init(Activity _activity) {
        AdUtils.isLog = false;
        AdConfig.intervalTime_chartboostInfo = 60 * 60; // 默认设置为60分钟
        initAd(_activity);
    }

    public static void initTestMode(Activity _activity) {
        // Logging is on, and an interval of 0 lets the Chartboost info show on every launch.
        AdUtils.isLog = true;
        AdConfig.intervalTime_chartboostInfo = 0; // 测试每次游戏启动都弹
        initAd(_activity);
    }

    private static void initAd(Activity _activity) {

        _activity.runOnUiThread(new ActivityInitRunnable(_activity));
    }

    // 重要，重写的方法 必须调用
    public static void onStart() {

    }

    // 重要，重写的方法 必须调用
    public static void onPause() {
        // Every lifecycle hook returns early until setup has finished, so it is safe to call them
        // before the SDKs exist.
        if (!isInitAd)
            return;

        if (adView != null)
            adView.pause();
    }

    // 重要，重写的方法 必须调用
    public static void onResume() {
        if (!isInitAd)
            return;

        if (adView != null)
            adView.resume();
    }

    // 重要，重写的方法 必须调用
    public static void onStop() {
        if (!isInitAd)
            return;
    }

    // 重要，重写的方法 必须调用
    public static void onDestroy() {
        if (!isInitAd)
            return;

        if (adView != null)
            adView.destroy();
    }

    // 重要，重写的方法 必须调用
    public static boolean onBackPressed() {
        if (!isInitAd)
            return false;

        // Passes on Chartboost's answer, so the caller learns whether an open Chartboost ad
        // consumed the back press.
        return Chartboost.onBackPressed();
    }

    public static void setIsInitAdColony(boolean isInitAdColony) {
        mIsInitAdColony = isInitAdColony;
    }

    protected static String getAdPosition() {
        return mAdPosition;
    }

    public static void setAdPosition(String adPosition) {
        mAdPosition = adPosition;
    }

    protected static int getAdAwardNum() {
        return mAdAwardNum;
    }

    public static void setAdAwardNum(int adAwardNum) {
        mAdAwardNum = adAwardNum;
    }

    protected static String getAdAwardUnit() {
        return mAdAwardUnit;
    }

    public static void setAdAwardUnit(String adAwardUnit) {
        // The unit is run through AdInitializer.getAdAwardUnit before it is stored, so
        // getAdAwardUnit returns the converted value.
        mAdAwardUnit = AdInitializer.getAdAwardUnit(adAwardUnit);
    }

    public static void setAdmobListener(VideoAdCallback listener) {
        mAdmobListener = listener;
    }

    public static void setAdmobCloseListener(AdEventListener listener) {
        mAdmobCloseListener = listener;
    }

    // 自适应banner广告条接口
    public static void setBananaADViewBottomOffset(int offset, int designW, int designH) {

        bananaViewTop = 0;
        adViewGravity = Gravity.BOTTOM;
        float scale = AdUtils.getScale(designW, designH);

        // The design-space offset is scaled to screen pixels. For example, offset 50 with a factor
        // of 1.5 gives 75, and the int cast drops any fraction.
        bananaViewBottom = (int) (offset * scale);

        AdUtils.log_v("BananaADViewOffset", "bananaViewBottom:" + bananaViewBottom);
    }
    // 自适应banner广告条接口
    public static void setBananaADViewTopOffset(int offset, int designW, int designH) {

        bananaViewBottom = 0;
        adViewGravity = Gravity.TOP;
        float scale = AdUtils.getScale(designW, designH);

        bananaViewTop = (int) (offset * scale);
    }

    private static void showBananaADView() {
        if (AdConfig.bannerType == BannerType.am) {
            showBananaADView_admob();
        } else if (AdConfig.bannerType == BannerType.fb) {
            showBananaADView_facebook();
        }
    }

    // 自适应banner广告条
    private static void showBananaADView_admob() {

        // Each call builds a fresh banner and adds new layers to the activity, and adView then
        // refers only to the newest banner.
        adView = new AdView(activity);
        AdUtils.log_v("BananaADViewOffset", "showBananaADView");
        adView.setAdUnitId(AdConfig.id_adMobId);
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        BannerAdCloseListener bannerCloseListener = new BannerAdCloseListener();

        adView.setAdListener(bannerCloseListener);

        // The outer full-screen layout places the banner row by adViewGravity. The inner row
        // centers the banner horizontally and carries the offsets as margins.
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(adViewGravity);

        LinearLayout layout2 = new LinearLayout(activity);
        layout2.addView(adView);
        AdUtils.log_v("dev", "adview height:" + adView.getHeight());
        layout2.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, bananaViewTop, 0, bananaViewBottom);
        layout2.setLayoutParams(params);
        layout.addView(layout2);

        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout layout_bug = new LinearLayout(activity);
        Button button = new Button(activity);
        button.getBackground().setAlpha(0);
        layout_bug.addView(button);

        activity.addContentView(layout_bug, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // From here on, isBananaADViewShow posts visibility updates instead of only storing the
        // flag.
        isInitAdView = true;

        // Applies a visibility that was chosen before the banner existed.
        if (isSetAdViewShow) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.INVISIBLE);
        }
    }

    // facebook自适应banner广告条
    private static void showBananaADView_facebook() {

        adView_facebook = new com.facebook.ads.AdView(activity, AdConfig.id_facebookId,
                com.facebook.ads.AdSize.BANNER_320_50);

        // A failed load is swallowed, so the banner layout is still added and isInitAdView is
        // still set.
        try {
            adView_facebook.loadAd();
        } catch (Exception e) {
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(adViewGravity);

        LinearLayout layout2 = new LinearLayout(activity);
        layout2.addView(adView_facebook);
        AdUtils.log_v("dev", "adView_facebook height:" + adView_facebook.getHeight());
        layout2.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, bananaViewTop, 0, bananaViewBottom);
        layout2.setLayoutParams(params);
        layout.addView(layout2);

        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout layout_bug = new LinearLayout(activity);
        Button button = new Button(activity);
        button.getBackground().setAlpha(0);
        layout_bug.addView(button);

        activity.addContentView(layout_bug, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        isInitAdView = true;

        if (isSetAdViewShow) {
            adView_facebook.setVisibility(View.VISIBLE);
        } else {
            adView_facebook.setVisibility(View.INVISIBLE);
        }
    }
    // 自适应banner广告条
    public static void showBananaADView(int gravity) {
        // Gravity is stored even when the banner is deferred, so the replay in showDeployAd uses
        // it.
        adViewGravity = gravity;
        if (!isInitAd) {
            isAdStack[0] = true;
        } else {
            showBananaADView();
        }
    }

    // 是否显示banner广告条
    public static void isBananaADViewShow(boolean isShow) {
        if (AdConfig.bannerType == BannerType.am) {
            isBananaADViewShow_admob(isShow);
        } else if (AdConfig.bannerType == BannerType.fb) {
            isBananaADViewShow_facebook(isShow);
        }
    }


    /**
     * The wanted state is stored first. Only a banner that already exists gets a UI-thread update,
     * and a later banner picks the state up when it is created.
     */
    private static void isBananaADViewShow_facebook(final boolean isShow) {
        isSetAdViewShow = isShow;
        if (isInitAdView) {
            activity.runOnUiThread(new FacebookAdVisibilityTask());
        }
    }


    private static void isBananaADViewShow_admob(final boolean isShow) {

        isSetAdViewShow = isShow;
        if (isInitAdView) {
            activity.runOnUiThread(new AdViewVisibilityTask());
        }

    }

    // 视频
    private static void playVunglePub() {
    }

    // 间隔播放
    private static void showChartBoostForInterval(final int num, final float time) {

        int temp = num;
        // A num of 0 becomes 1, because the modulo below would throw ArithmeticException on zero.
        if (temp == 0)
            temp = 1;

        // With num 5, the counter values 0, 5, 10 and so on pass, so the first call and every
        // fifth call after it show an ad.
        showChartBoostNum++;
        if (showChartBoostNum < 0)
            return;

        if (showChartBoostNum % temp != 0)
            return;

        if (!isInitAd) {
            isAdStack[1] = true;
        } else {
            AdUtils.log_v("dev", "全屏1");
            // The task runs on its own thread with the given time, so the caller is not held up.
            new Thread(new DelayedInterstitialTask(time)).start();
        }
    }

    // facebook全屏广告条
    public static void showFacebook() {
        activity.runOnUiThread(new ShowFacebookAdTask());
    }

    // admob全屏广告条
    public static void showAdmob(final String position) {

        // A deferred request keeps no position, and showDeployAd replays it through
        // displayInterstitial.
        if (!isInitAd) {
            isAdStack[1] = true;
        } else {
            activity.runOnUiThread(new AdmobShowRunnable(position));
        }
    }

    // chartboost全屏广告条
    public static boolean showChartBoost(String adPosition, int adAwardNum, String adAwardUnit) {
        // The award details are stored before the dialog is posted, so later callbacks can read
        // them through the getters.
        setAdAwardNum(adAwardNum);
        setAdAwardUnit(adAwardUnit);
        setAdPosition(adPosition);

        boolean isReturn = true;
        // The return value tells whether an interstitial was already cached. If none was, caching
        // starts and the dialog is still shown, with false.
        if (Chartboost.hasInterstitial("Leaderboard")) {
            cb_ClickDialog(isReturn);
        } else {
            Chartboost.cacheInterstitial("Leaderboard");
            isReturn = false;
            cb_ClickDialog(isReturn);
        }

        return isReturn;
    }

    public static void showChartBoost(String position) {
        // The award number is set to -1, unlike the rewarded overload. Position and unit keep
        // their previous values.
        setAdAwardNum(-1);

        if (Chartboost.hasInterstitial("Leaderboard")) {
            Chartboost.showInterstitial("Leaderboard");
        } else {
            Chartboost.cacheInterstitial("Leaderboard");
        }
    }

    static  void interstitialRequest(String position, int minute) {

        AdUtils.log_v("BananaCommonCenter", "admob请求位置:" + position);

        Date d = new Date();
        // Integer division cuts milliseconds down to whole minutes, so the throttle works in
        // minute steps.
        long curTime = d.getTime() / (60 * 1000);

        // The throttle is shared by all positions and is updated before loading. For example, with
        // minute 3 and last 1000, a request at 1002 returns and one at 1003 goes ahead.
        if (curTime - mLastMinute >= minute) {
            mLastMinute = curTime;
        } else {
            AdUtils.log_v("BananaCommonCenter", "时间未到");
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // A position that is not in the map falls back to the default interstitial, which must
        // already exist.
        InterstitialAd ad = InterstitialAdMap.get(position);

        if (ad == null) {
            AdUtils.log_v("BananaCommonCenter", "admob使用默认:" + position);
            interstitial.loadAd(adRequest);
        } else {
            ad.loadAd(adRequest);
            AdUtils.log_v("BananaCommonCenter", "admob请求位置完成:" + position);
        }
    }

    static void displayInterstitial() {
        activity.runOnUiThread(new ShowInterstitialTask());
    }

    // 显示点击广告的弹窗
    private static void cb_ClickDialog(final boolean isHas) {
        activity.runOnUiThread(new AwardDialogTask(isHas));
    }

    // 奖励的弹窗
    protected static void cb_AwardDialog(final String message) {
        activity.runOnUiThread(new AwardDialogRunnable(message));
    }

    // region VideoButton

    public static View BananaVideoIconView() {
        return video_button;
    }

    public static void setIsVideoButton(final boolean isShow) {
        activity.runOnUiThread(new VideoButtonTask(isShow));
    }

    // endregion VideoButton

    // region AdColonyVideo
    public static boolean playColonyVideoAd() {

        // Fallback order: the AdColony zone ad, then the Chartboost rewarded video, else false.
        // The result tells whether anything was shown.
        if (mIsInitAdColony) {
            // A new ad object is built on each call, and all of them share one listener.
            AdColonyVideoAd ad = new AdColonyVideoAd(AdConfig.id_adColonyZoneId)
                    .withListener(adColonyAdListener);

            if (ad.isReady()) {
                ad.show();
                return true;
            } else {
                if (Chartboost.hasRewardedVideo("Achievements")) {
                    Chartboost.showRewardedVideo("Achievements");
                    return true;
                }

                return false;
            }
        } else {
            return false;
        }
    }

    // endregion AdColonyVideo
}
