/*
 * Mutable static settings for statistics. It uses the same launch-count and evaluate key names as
 * AdConfig but a different storage name, and adds a close-button value and a logging switch that
 * starts on.
 */
package app.ads;

public class StatisticsConfig
{
    public static String settingName = "redStatisticsSdk_settings";
    public static String key_launchNum = "launchNum";
    public static String key_isEvaluate = "isEvaluate";
    public static int targetLaunchNum_recommend = 0;
    public static int targetLaunchNum_evaluate = 0;
    public static int targetLaunchNum_ad = 0;
    public static int viewCloseButton = 0;
    public static boolean isLog = true;
}
