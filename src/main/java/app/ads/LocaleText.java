/*
 * Sets user-facing strings and a number for the language, based on the default locale when init
 * runs. English defaults stay unless the language is Chinese, which replaces all four strings;
 * eight languages set only the id.
 */
package app.ads;

import android.app.Activity;

import java.util.Locale;

public class LocaleText {
	public static String sConfirm = "Yes";
	public static String sPrompt = "Prompt";
	public static String sAwardContent = "Can you rate this game？Thanks for your help!";

	public static String sClose = "close";

	/**
	 * Stays null until init runs, so getCountry needs init to have been called first.
	 */
	public static Activity mActivity = null;

	/**
	 * 0 for English and for any unmapped or listed-but-empty language; 1 to 8 for zh, fr, de, ja,
	 * ko, ru, es, pt in that order.
	 */
	public static int mLanguageId = 0;

	public static void init(Activity aActivity) {
		mActivity = aActivity;
		// The language comes from Locale.getDefault, not from the activity's configuration, while
		// getCountry reads the activity's configuration.
		String curLanguage = getLanguage();
			// Fields are static and never reset, so calling init for zh and then for en leaves the
			// Chinese strings and id 1 in place.
			if (curLanguage.equals("en")) {
				//英文
			} else if (curLanguage.equals("zh")) {
				//中文
				mLanguageId = 1;
				sConfirm = "确定";
				sPrompt = "提示";
				// The Chinese text has a %d placeholder for the coin count, which the English
				// default does not.
				sAwardContent = "通过下载游戏您获得了%d游戏币！";

				sClose = "关闭";
			} else if (curLanguage.equals("fr")) {
				//法语
				mLanguageId = 2;
			} else if (curLanguage.equals("de")) {
				//德语
				mLanguageId = 3;
			}
			else if (curLanguage.equals("ja")) {
				//日语
				mLanguageId = 4;
			} else if (curLanguage.equals("ko")) {
				//韩语
				mLanguageId = 5;
			} else if (curLanguage.equals("ru")) {
				//俄语
				mLanguageId = 6;
			}else if (curLanguage.equals("es")) {
				//西班牙
				mLanguageId = 7;
			} else if (curLanguage.equals("pt")) {
				///葡萄牙
				mLanguageId = 8;
			}else if (curLanguage.equals("el")) {
			} else if (curLanguage.equals("ar")) {
			} else if (curLanguage.equals("fil")) {
			} else if (curLanguage.equals("id")) {
			} else if (curLanguage.equals("it")) {
			} else if (curLanguage.equals("ms")) {
			} else if (curLanguage.equals("th")) {
			} else if (curLanguage.equals("tr")) {
			} else if (curLanguage.equals("uk")) {
			} else if (curLanguage.equals("vi")) {
			}
	}
	
	public static String getCountry() {
		String country = mActivity.getResources().getConfiguration().locale.getCountry();
		AppUtil.log_v("tao", "城市:" + country);
		return country;
	}

	public static String getLanguage() {
		String language = Locale.getDefault().getLanguage();
		AppUtil.log_v("tao", "语言:" + language);
		return language;
	}
	
	public static int getLanguageId(){
		return mLanguageId;
	}
}
