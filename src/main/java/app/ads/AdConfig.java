/*
 * Holds the ad layer's settings as mutable static fields shared across the process.
 * AdIdConfig.setID fills the network ids, and AdIdConfig.setbannerType can move bannerType off its
 * am default. AdIdConfig.setValueForJSONObject passes intervalTime_chartboostInfo to
 * AdPreferenceHelper.isOverdueForString. The ids stay empty strings and the launch targets stay
 * zero until something assigns them.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AdConfig
{
    public static BannerType bannerType = BannerType.am;
    public static String id_InterstitialId = "";
    public static Map<String, String> interstitialIdMap = new HashMap<>();
    public static boolean isInterstitial_startGame = false;
    public static String id_adMobId = "";
    public static String id_facebookId = "";
    public static String id_facebookKey = "";
    public static String id_chartBoostAppId = "";
    public static String id_chartBoostAppSignature = "";
    public static String id_adColonyAppId = "";
    public static String id_adColonyZoneId = "";
    public static String settingName = "redAdSdk_settings";
    public static String key_launchNum = "launchNum";
    public static String key_isEvaluate = "isEvaluate";
    public static int targetLaunchNum_recommend = 0;
    public static int targetLaunchNum_evaluate = 0;
    public static int targetLaunchNum_ad = 0;
    public static int intervalTime_chartboostInfo = 3600;
}
