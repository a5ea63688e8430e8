/*
 * Checks that starting the game sets the static UI strings of AppInitializer, LocaleText and
 * AdInitializer from the default locale. Chinese gives the Chinese texts and language id 1, and
 * Portuguese gives its own texts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	@Test
	public void stringsFollowTheDeviceLanguage() throws Exception {
		startIn(Locale.CHINESE);
		assertEquals("帮助我们", AppInitializer.helpUs);
		assertEquals("关闭今天的广告", AppInitializer.closeAd);
		assertEquals("提示", AppInitializer.prompt);
		assertEquals("确定", LocaleText.sConfirm);
		assertEquals("关闭", LocaleText.sClose);
		assertEquals(1, LocaleText.getLanguageId());
		assertEquals("提示", AdInitializer.prompt);
		assertEquals("能给这个游戏评个分吗？谢谢您的帮助！", AdInitializer.evaluateContent);
		assertEquals("下载广告中的游戏可获得", AdInitializer.cbHasPrefix);

		// A fresh start under another locale replaces the strings set by the previous one.
		startIn(new Locale("pt"));
		assertEquals("Ajude-nos", AppInitializer.helpUs);
		assertEquals("Fechar os anúncios de hoje", AppInitializer.closeAd);
	}

	/**
	 * Changes the default locale only for the start, and restores it in finally even if the start
	 * fails, so later tests keep the device's locale.
	 */
	private static void startIn(Locale language) throws Exception {
		Locale device = Locale.getDefault();
		Locale.setDefault(language);
		try {
			GameRun.start();
		} finally {
			Locale.setDefault(device);
		}
	}
}
