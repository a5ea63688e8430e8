/*
 * Builds backend query URLs, copies ad network ids into AdConfig, and tracks rewards for
 * installing promoted apps. setValueForJSONObject takes a package name from a clicked market link
 * and stores it in AdPreferenceHelper's wait set. Under keys made from that package name it also
 * stores the ad position, award number and award unit. The polling thread that checkUserTask
 * starts finds waiting packages that are now installed and passes them to awardCallBack.
 * awardCallBack reads those same keys back, pays the reward and records the position as a
 * download.
 */
package app.ads;

import android.app.Activity;

import java.util.Map;
import java.util.Set;

/**
 * 广告id配置等
 * 
 */
public class AdIdConfig {
    private static String mUrl = "http://backend.example/sdkaccount/wwwsdk/getaccount.php";
    private static String mAdWeightUrl = "http://backend.example/sdkaccount/wwwsdk/getadpos.php";

    /**
     * Joins the parameters into the query without URL-encoding them; for example ("com.a", "u1",
     * 1) gives mUrl + "?packName=com.a&uuid=u1&isFirst=1".
     */
    public static String getUrlFromParameter(String packName, String uuid, int num)
    {
        return mUrl + "?packName=" + packName + "&uuid=" + uuid + "&isFirst=" + num;
    }

    /**
     * Plain concatenation as above, so values containing & or = would change the query's meaning.
     */
    public static String getAdWeightUrlFromParameter(String packname, String xmlName, int version)
    {
        return mAdWeightUrl + "?appPackname=" + packname + "&packname=" + xmlName + "&version=" + version;
    }

	/** activity */
	public static Activity mActivity = null;
	/** 查看获取奖励的task */
	private static Thread thread_checkUserTask = null;

	/**
	 * 初始化
	 */
	public static void init() {
		// Marks only the first entry of AdManager.isAdDeploy; the other entries keep their values.
		AdManager.isAdDeploy[0] = true;
	}

	/**
	 * 广告条类型
	 * 
	 * @param key
	 */
	public static void setbannerType(String key) {
		// The match ignores case, so "FB" also selects fb; any other key leaves bannerType as it
		// was.
		if (key.equalsIgnoreCase("fb"))
			AdConfig.bannerType = BannerType.fb;
		else if (key.equalsIgnoreCase("am"))
			AdConfig.bannerType = BannerType.am;
	}

	/**
	 * 配置id
	 * 
	 * @param admobId
	 * @param interstitialId
	 * @param chartBoostId
	 * @param chartBoostKey
	 * @param fbId
	 * @param fbKey
	 */
	public static void setID(String admobId, String interstitialId,
			Map<String, String> interstitialIdMap, String adColonyId,
			String adColonyKey, String chartBoostId, String chartBoostKey,
			String fbId, String fbKey) {
		AdConfig.id_adMobId = admobId;
		AdConfig.id_InterstitialId = interstitialId;
		// Stores the caller's map reference itself, so later changes the caller makes to that map
		// are seen through AdConfig.
		AdConfig.interstitialIdMap = interstitialIdMap;
		// Empty Facebook id and key are swapped for a fixed non-empty placeholder before storing;
		// the other ids are stored exactly as given.
		if (fbId.equals(""))
			fbId = "ffsfdsfds";
		if (fbKey.equals(""))
			fbKey = "ffsfdsfds";
		AdConfig.id_facebookId = fbId;
		AdConfig.id_facebookKey = fbKey;
		AdConfig.id_adColonyAppId = adColonyId;
		AdConfig.id_adColonyZoneId = adColonyKey;
		AdConfig.id_chartBoostAppId = chartBoostId;
		AdConfig.id_chartBoostAppSignature = chartBoostKey;
	}

	/**
	 * 检测用户获取奖励
	 */
	protected static void checkUserTask() {
		AdUtils.log_v("tao", "checkUserTask");
		Runnable runnable = new AwardPollingTask();
		// Only the first call creates and starts a thread; later calls build a runnable that is
		// never started, so at most one poller runs.
		if (thread_checkUserTask == null) {
			thread_checkUserTask = new Thread(runnable);
			thread_checkUserTask.start();
		}
	}

	/**
	 * 奖励回调
	 * 
	 * @param curRequestApp
	 */
	static void awardCallBack(String curRequestApp) {
		// The dialog and listener reward happen only when a listener is set, but the package is
		// removed from the wait set and its position is recorded either way.
		if(AdManager.mAdmobListener != null){
			int awardNum = AdUtils.getIntForKey(curRequestApp + "_awardNum");
			String awardUnit = AdUtils.getStringForKey(curRequestApp + "_awardUnit");
			String awardMsg = AdInitializer.cbAwardPrefix + " " + awardNum + " " + awardUnit;
			AdManager.cb_AwardDialog(awardMsg);
			AdManager.mAdmobListener.downloadFinished(awardNum);//任务奖励
		}
		AdPreferenceHelper.removePackNameForAppSet(AdPreferenceHelper.key_waitAppSet,curRequestApp);//删除数据
		// Reads back the position that setValueForJSONObject saved under "<package>_position" when
		// the ad was clicked.
		String position = AdUtils.getStringForKey(curRequestApp + "_position");//记录广告跳转位置
		AdPreferenceHelper.addPositionDownloadSet(position);
	}

	/**
	 * 跳转app，和广告点击，值获取
	 * 
	 * @param str
	 */
	public static void setValueForJSONObject(String str) {
		// A award number of -1 means nothing is recorded for this click.
		if (AdManager.getAdAwardNum() == -1)
			return;
		AdUtils.log_v("tao", "setValueForJSONObject");
		String str2 = "";
		String[] string_List;
		for (int i = 0; i < 2; i++) {
			// 正常market获取
			if (str.contains("market:")) {
				if (str.contains("=")) {
					string_List = str.split("=");
					str2 = string_List[1];
					if (str2.contains("&")) {
						string_List = str2.split("&");
						str2 = string_List[0];
					}
					str = str2;
					break;
				}

			} else {
				// A link that is not a market link is handed to a background redirect resolver if
				// it contains "http:" and is otherwise ignored; either way the method returns here
				// and records nothing.
				if (str.contains("http:")) {
					getUrlForUrl(str);
				}
				return;
			}
		}

		// 将包名添加到配置中
		AdUtils.log_v("tao", "保存等待列表");
		String curRequestApp = str;
		// Only packages that checkAPP reports as not installed are recorded, so clicks on apps the
		// user already has earn no reward.
		if (!AdUtils.checkAPP(curRequestApp)) {
			AdPreferenceHelper.addPackNameForAppSet(
					AdPreferenceHelper.key_waitAppSet, curRequestApp);
			AdUtils.log_v("tao", "点击chartboot游戏:" + curRequestApp);
			// 点击的广告跳转位置
			String position = AdManager.getAdPosition();
			AdPreferenceHelper.addPositionClickSet(position);//记录点击
			AdUtils.log_v("tao", "点击chartboot位置:" + position);
			// These per-package keys are the ones awardCallBack reads when the install is later
			// detected.
			AdUtils.putStringForKey(curRequestApp + "_position", position);
			// 将奖励数量和单位存入到键值对当中
			int awardNum = AdManager.getAdAwardNum();
			AdUtils.putIntForKey(curRequestApp + "_awardNum", awardNum);
			String awardUnit = AdManager.getAdAwardUnit();
			AdUtils.putStringForKey(curRequestApp + "_awardUnit", awardUnit);
			// 判断是否超过时间 超过则重新调用接口
			boolean bool_overdue = AdPreferenceHelper.isOverdueForString(
					"position", AdConfig.intervalTime_chartboostInfo);
			// The timestamp is stored before the request starts, so info is requested at most once
			// per intervalTime_chartboostInfo, even if a request fails.
			if (bool_overdue) {
				AdPreferenceHelper.putTimeForString("position");
				request_positionInfo();

			}
			// 输出日志
			Set<String> select = AdPreferenceHelper
					.getAppSet(AdPreferenceHelper.key_waitAppSet);
			// Logs the current wait set for tracing only; nothing is changed.
			for (String string : select) {
				AdUtils.log_v("tao", "app:" + string);
			}
		}
	}

	/**
	 * Each call starts its own new thread, so several http clicks resolve in parallel.
	 */
	private static void getUrlForUrl(String urlString_org){
		// 通过跳转地址返回中获取跳转
		Runnable runnable = new RedirectUrlTask(urlString_org);
		new Thread(runnable).start();
	}
	
	/**
	 * 配置广告位置
	 */
	private static void request_positionInfo() {
		// Runs on a fresh thread each time the interval has expired, so the click handler does not
		// wait for the network.
		Thread readAppThread = new Thread(new ReportPositionTask());
		readAppThread.start();
	}

}
