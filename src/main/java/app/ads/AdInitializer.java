package app.ads;

import android.app.Activity;

import java.util.Locale;

/**
 * Strings of the Chartboost award dialogs and the rating dialog. English by default, shared
 * process-wide; init() overwrites them from the device language, and only Chinese replaces them.
 */
public class AdInitializer {
	public static String prompt = "Prompt";
	public static String confirm = "OK";
	public static String cancel = "Cancel";
	public static String evaluateContent = "Can you rate this game? Thanks for your help!";
	/** Followed by " <number> <unit>" */
	public static String cbHasPrefix = "Download the game in the ad to get";
	/** Put right after the unit when no ad is ready */
	public static String cbNoHasSuffix = ", but there is no ad now, please try again later.";
	/** Followed by " <number> <unit>" */
	public static String cbAwardPrefix = "Thanks for downloading, you got";

	/**
	 * Nothing resets the strings to English, so a later call under another language keeps Chinese.
	 */
	public static void init(Activity activity) {
		// getLanguage gives "zh" for every Chinese variant, so Traditional Chinese also gets these
		// texts.
		String lan = getLanguage();
		// "en" and any other language keep the English defaults.
		if (lan.equals("zh")) {
			prompt = "提示";
			confirm = "确定";
			cancel = "取消";
			evaluateContent = "能给这个游戏评个分吗？谢谢您的帮助！";
			cbHasPrefix = "下载广告中的游戏可获得";
			cbNoHasSuffix = "，但现在没有广告，请稍后再试。";
			cbAwardPrefix = "感谢下载，您获得了";
		}
	}

	public static String getLanguage() {
		String language = Locale.getDefault().getLanguage();
		// This logs on every call.
		AdUtils.log_v("tao", "语言:" + language);
		return language;
	}

	/**
	 * The unit as the game gives it; the dialogs print it after the award number.
	 */
	public static String getAdAwardUnit(String unit) {
		// The same in every language.
		return unit;
	}
}
