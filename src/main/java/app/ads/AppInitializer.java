/*
 * Holds the ad prompt texts in static fields, English by default, and replaces them with a
 * translation chosen by the default locale's language. The fields are shared mutable state that
 * other code reads directly, so init has to run before any of them is shown. getLanguage supplies
 * the code that init compares against.
 */
package app.ads;

import android.app.Activity;

import java.util.Locale;

public class AppInitializer {
	/**
	 * These English values are the defaults and stay in place when the language is "en" or matches
	 * no branch below.
	 */
	public static String helpUs = "Help Us";
	public static String closeAd = "Close Today's ads";
	public static String prompt = "Prompt";
	public static String promptContent = "Our god,We begging to get an rating from you!T_T";

	/**
	 * Compares the language code against each supported language in turn and overwrites fields
	 * only in the first matching branch; nothing is reset first, so a field a branch doesn't set
	 * keeps its current value.
	 */
	public static void init(final Activity activity) {
		final String lan = AppInitializer.getLanguage();
		// English keeps the defaults, so this branch assigns nothing.
		if (lan.equals("en")) {

		} else if (lan.equals("zh")) {
			// Only the Chinese branch logs its match and also translates prompt.
			SdkLogger.log_v("applog", "中文");
			AppInitializer.helpUs = "帮助我们";
			AppInitializer.closeAd = "关闭今天的广告";
			AppInitializer.prompt = "提示";
			AppInitializer.promptContent = "对于广告我们感到很抱歉，如果你不想帮助我们，可以关闭今天的广告。";
		} else if (lan.equals("fr")) {
			AppInitializer.helpUs = "Aidez-nous";
			AppInitializer.closeAd = "Fermez les annonces d'aujourd'hui";
			AppInitializer.promptContent = "Nous sommes désolés pour la publicité. Si vous ne voulez pas nous aider, vous pouvez choisir de fermer tout pour aujourd'hui.";
		} else if (lan.equals("it")) {
			AppInitializer.helpUs = "Aiutaci";
			AppInitializer.closeAd = "Chiudere gli annunci di oggi";
			AppInitializer.promptContent = "Siamo così dispiaciuti per la pubblicità. Se non volete aiutarci, è possibile scegliere chiuderlo per oggi.";
		} else if (lan.equals("de")) {
			AppInitializer.helpUs = "helfen Sie uns";
			AppInitializer.closeAd = "Schließen heutige Anzeigen";
			AppInitializer.promptContent = "Wir sind so leid für die Werbung. Wenn Sie nicht möchten, uns helfen, können Sie wählen, schließen Sie es für heute.";
		} else if (lan.equals("es")) {
			AppInitializer.helpUs = "Ayudarnos";
			AppInitializer.closeAd = "Cierre anuncios de hoy";
			AppInitializer.promptContent = "Estamos tan mal por el anuncio. Si usted no quiere ayudarnos, puede elegir cerrar todo por hoy.";
		} else if (lan.equals("ru")) {
			AppInitializer.helpUs = "Помощь с нами";
			AppInitializer.closeAd = "Закрыть Сегодняшние объявления";
			AppInitializer.promptContent = "Нам очень жаль для рекламы. Если вы не хотите помочь нам, вы можете выбрать его закрыть на сегодняшний день.";
		} else if (lan.equals("ko")) {
			AppInitializer.helpUs = "우리를 도와";
			AppInitializer.closeAd = "오늘의 광고를 닫습니다";
			AppInitializer.promptContent = "우리는 광고에 대한 너무 죄송합니다. 당신이 우리를 도와하지 않으려면, 당신은 오늘을 닫을 수 있습니다.";
		} else if (lan.equals("ja")) {
			AppInitializer.helpUs = "私たちを助ける";
			AppInitializer.closeAd = "今日の広告を閉じる";
			AppInitializer.promptContent = "私たちは広告のためにとても残念です。あなたが私たちを助けたくない場合は、今日のためにそれを閉じて選択することができます。";
		} else if (lan.equals("pt")) {
			AppInitializer.helpUs = "Ajude-nos";
			AppInitializer.closeAd = "Fechar os anúncios de hoje";
			AppInitializer.promptContent = "Lamentamos muito pela publicidade. Se você não quiser nos ajudar, pode optar por fechá-la por hoje.";
		} else if (lan.equals("th")) {
			AppInitializer.helpUs = "ช่วยเรา";
			AppInitializer.closeAd = "ปิดโฆษณาวันนี้";
			AppInitializer.promptContent = "เราจึงขอโทษสำหรับการโฆษณา หากคุณไม่ต้องการที่ช่วยให้เราสามารถเลือกปิดสำหรับวันนี้";
		} else if (lan.equals("hi")) {
			AppInitializer.helpUs = "हमें मदद";
			AppInitializer.closeAd = "आज का विज्ञापन बंद करें";
			AppInitializer.promptContent = "हम विज्ञापन के लिए माफ कर रहे हैं। आप हमारी मदद नहीं करना चाहते हैं, तो आप आज के लिए इसे बंद कर सकते हैं।";
		} else if (lan.equals("ms")) {
			AppInitializer.helpUs = "bantuan Kami";
			AppInitializer.closeAd = "Tutup iklan hari ini";
			AppInitializer.promptContent = "Kami amat maaf untuk iklan itu. Jika anda tidak mahu membantu kami, anda boleh memilih menutupnya untuk hari ini.";
		} else if (lan.equals("id") || lan.equals("in")) {
			AppInitializer.helpUs = "membantu Kami";
			AppInitializer.closeAd = "Tutup Iklan Hari ini";
			AppInitializer.promptContent = "Kami sangat menyesal untuk iklan. Jika Anda tidak ingin membantu kami, Anda dapat memilih menutupnya untuk hari ini.";
		} else if (lan.equals("vi")) {
			AppInitializer.helpUs = "Hãy giúp chúng tôi";
			AppInitializer.closeAd = "Đóng quảng cáo ngày nay";
			AppInitializer.promptContent = "Chúng tôi rất xin lỗi vì những lời quảng cáo. Nếu bạn không muốn giúp đỡ chúng tôi, bạn có thể chọn đóng nó cho ngày hôm nay.";
		} else if (lan.equals("tl")) {
			AppInitializer.helpUs = "Tulong sa Amin";
			AppInitializer.closeAd = "Isara ang mga ad ngayong araw";
			AppInitializer.promptContent = "Kami ay kaya paumanhin para sa advertisement. Kung hindi mo nais na tumulong sa amin, maaari mong piliin isara ito para sa araw na ito.";
		}
	}

	public static String getLanguage() {
		// getLanguage returns the lowercase language code of the JVM's default locale, such as
		// "fr" for French settings, which init matches against.
		final String language = Locale.getDefault().getLanguage();
		SdkLogger.log_v("applog", "语言:" + language);
		return language;
	}
}
