/*
 * Runs cross-promotion of other apps from static state shared across threads. Init stores the
 * activity, sets the package name and test flags, and once the launch count reaches the target
 * starts an AwardPollTask thread. show() either starts a background list request when no app is
 * chosen, or takes the chosen app's package, gift count and description, builds the page URL,
 * opens the web page on the UI thread and reports the display. A click stores the app with its
 * award in a waiting set; awardDialog later pays out, moves it to the finished set and reports
 * completion.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularizeManager {
	static Activity mActivity=null;
	static DownloadCallback mPopularizeListener=null;
	public static PopularizeCloseListener mPopularizeCloseListener=null;
	/**被展示应用包名*/
	static String mShowPackName="";
	/**奖励数量*/
	private static int mShowAwardNum=0;
	/**奖励描述*/
	private static String mShowAwardDescribe="";
	/**本包名*/
	static String mCurPackName="";
	/**
	 * The app chosen for the next display; show() reads it and then clears it.
	 */
	static JSONObject mAppData=null;
	/**
	 * The server's push list, which has to be kept in step with the weight list: weight entry j
	 * belongs to push entry j.
	 */
	private static JSONArray mAppDataList=null;
	private static JSONArray mAppWeighList=null;
	
	private static SlideWebView gifWebView=null;
	
	/**
	 * Set when show() has to start a list request because no app is chosen yet.
	 */
	static boolean isShow=false;
	private static Random mRandom=new Random();
	public static boolean isClickPopularize=false;
	private static Thread thread_listRequest=null;
	/**
	 * While this is non-null, checkUserTask starts no further poll thread, so at most one is
	 * started.
	 */
	private static Thread thread_checkUserTask=null;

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
	
	private static void init(){
		if (isLaunch()) {
			checkUserTask();//任务消息
		}
	}
	// ---------------------显示
	public static void show(float delaySec) {
		// The wait runs on a new thread, so the caller does not block for delaySec.
		new Thread(new DelayedPopularizeShow(delaySec)).start();
	}

	public static void show() {
		try{
		// when called from onCreate, only show once the interval has passed
		if(Log.getStackTraceString(new Throwable()).indexOf("onCreate")==-1||
		AppRecordStore.isOverdueForString("onCreateShow",10)){
		// Nothing is displayed on this call; only the list request is started.
		if (mAppData==null) {
			isShow=true;
			sendRequest();//请求推送列表
		} else {
		String direction="shu";
		// "heng" for landscape, "shu" otherwise; the same value goes to the URL builder and to the
		// page task.
		if(AppUtil.isLandscape()) direction="heng";
		mShowPackName = mAppData.getString("packname");
		mShowAwardNum = mAppData.getInt("giftcount");
		mShowAwardDescribe = mAppData.getString("giftdes");
		// A missing key above throws before this line, which leaves mAppData set, so the same
		// entry is tried again on the next call.
		mAppData=null;
		PositionUrlBuilder.setUrlHtml(mCurPackName, mShowPackName,LocaleText.getLanguageId(),direction);
		mActivity.runOnUiThread(new GifWebPageTask(direction));
		// The display report runs on its own thread, alongside the UI task.
		request_show();
	}
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private static void setTestMode(boolean isTest) {
		if (!isTest) {
			// Real mode uses the app's own package and viewCloseButton 0. Test mode uses a fixed
			// package name and 255.
			mCurPackName = mActivity.getPackageName();
			StatisticsConfig.viewCloseButton=0;
		} else {
			mCurPackName = "com.reliefwakespread.pronounce";
			StatisticsConfig.viewCloseButton = 255;
		}
		// Logging is on only in test mode.
		StatisticsConfig.isLog = isTest;
	}

	public static void setListener(DownloadCallback aPopularizeListener) {
		mPopularizeListener = aPopularizeListener;
	}
	
	public static void setCloseListener(PopularizeCloseListener aPopularizeCloseListener) {
		mPopularizeCloseListener = aPopularizeCloseListener;
	}

	protected static void sendRequest() {
		Runnable run = new PopularizeRequestTask();
		if(thread_listRequest!=null) thread_listRequest=null;
		// Every call starts a new thread running PopularizeRequestTask.
		thread_listRequest = new Thread(run);
		thread_listRequest.start();
	}

	/**
	 * Sends this package name and the language id as request type 99, then stores the "pushlist"
	 * and "weight" arrays from the reply's "data" object. Any failure is printed and leaves the
	 * earlier lists as they were.
	 */
	static void request_appDataList() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("packname", mCurPackName);
			jsonObject.put("lan", ""+LocaleText.getLanguageId());
			String url = PositionUrlBuilder.getUrlFromParameter(
					99, jsonObject);
			AppUtil.log_v("tao", "推送列表请求（99）：" + url);
				InputStream inputStream = SdkLogger.getInputStreamFromUrl(url);
				JSONObject jsonObject2 = SdkLogger.getJSONObjectForInputStream(inputStream);
				inputStream.close();
				if (jsonObject2 != null) {
					AppUtil.log_v("tao", "推送列表请求数据（99）：" + jsonObject2.toString());
					JSONObject dataObject=jsonObject2.getJSONObject("data");
					mAppDataList = dataObject.getJSONArray("pushlist");
					mAppWeighList = dataObject.getJSONArray("weight");
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 向服务器请求展示消息
	 */
	private static void request_show() {
		new Thread(new ShowRequestRunnable()).start();
	}

	private static void request_click() {
		new Thread(new ClickReportRunnable()).start();
	}

	/**
	 * 下载完成请求
	 */
	private static void request_finished(String packName) {
		// Reports a finished download as request type 103 with the source and target packages. The
		// reply is closed without being read.
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("frompackname", mCurPackName);
			jsonObject.put("topackname", packName);
			String url=PositionUrlBuilder.getUrlFromParameter(103, jsonObject);
	        AppUtil.log_v("tao", "下载完成请求地址(103):"+url);
	        InputStream inputStream=SdkLogger.getInputStreamFromUrl(url);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Makes a weighted random pick among valid apps. Example: weights [5,0,3] where the second app
	 * is not valid gives keys "0","1" with weights [5,3], so sum is 8 and randomValue falls in
	 * 1..8. Values 1 to 5 pick key "0" and 6 to 8 pick key "1". Returns null when there is no list
	 * or when an error occurs.
	 */
	static JSONObject getValidAppData(){
		try {
			if(mAppDataList!=null){
			AppUtil.log_v("tao", "mAppDataList长度:"+mAppDataList.length());
			JSONObject tempAppList=new JSONObject();
			JSONArray tempWeighList=new JSONArray();
			JSONObject showApp=null;
			int i=0;
			for(int j=0;j<mAppDataList.length();j++){
			 JSONObject jsonObject=mAppDataList.getJSONObject(j);
			 String packname=jsonObject.getString("packname");
			 Boolean isvalid=false;
			  // An app is valid only if it is not in the finished set and checkAPP returns false
			  // for it.
			  if(!AppRecordStore.isPackNameForAppSet(AppRecordStore.key_finishAppSet,packname)){
			   isvalid=!AppUtil.checkAPP(packname);
			  }
				 if(isvalid){
				 // Keys run 0, 1, 2 in order over the valid apps only, each kept with its own weight;
				 // an app past the end of the weights gets 0 and is never picked.
				 tempAppList.put(i+"", jsonObject);
				 tempWeighList.put(mAppWeighList.optInt(j));
				 i++;
				 }
				}
			int appListLength=tempAppList.length();
			int weighListLength=tempWeighList.length();
			AppUtil.log_v("tao", "tempAppList长度:"+appListLength);

			if(appListLength>0){
			int appList_weigh_Length=0;
			// The two temp lists grow together, so their lengths match; the bound is the smaller
			// one.
			if(appListLength<weighListLength){
				appList_weigh_Length=appListLength;
			}else{
				appList_weigh_Length=weighListLength;
			}
			AppUtil.log_v("tao", "可用的appList长度:"+appList_weigh_Length);
		//在条数据中取出一条数据
				int sum=0;
				for(int j=0;j<appList_weigh_Length;j++){
				  int weigh=tempWeighList.getInt(j);
				  sum+=weigh;
				}
				AppUtil.log_v("tao", "总数："+sum);
				
				// If every valid weight is 0, nextInt(0) throws IllegalArgumentException and the
				// catch returns null, keeping mAppDataList.
				int randomValue=mRandom.nextInt(sum)+1;//取值范围不包括最大值所以+1
				AppUtil.log_v("tao", "随机数："+randomValue);
				
				int tempValue=0;
				for(int j=0;j<appList_weigh_Length;j++){
				 int weigh=tempWeighList.getInt(j);
				 tempValue+=weigh;
				 AppUtil.log_v("tao", "当前数："+tempValue);
				 
				 if(randomValue<=tempValue){//返回就退出
					 showApp=tempAppList.getJSONObject(j+"");
					break;
				 }
				}
			}
			
			// When nothing valid remains, the list is dropped and later calls return null until a
			// new list is fetched.
			if(showApp==null) mAppDataList=null;
			return showApp;
		 }
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Has to run before setTestMode, which reads the package name from mActivity.
	 */
	private static void initData(Activity activity) {
		mActivity = activity;
		AppUtil.activity=mActivity;
		LocaleText.init(activity);
	}
	
	/**
	 * Reads the count under StatisticsConfig.key_launchNum but writes it back under "recommendNum", so
	 * the stored count is not advanced by this method.
	 */
	private static boolean isLaunch() {
		int launchNum = AppUtil.getIntForKey(StatisticsConfig.key_launchNum);//启动次数
		// Below the target this returns false, so init starts no poll thread; at or above the
		// target it returns true.
		if (launchNum < StatisticsConfig.targetLaunchNum_recommend) {
			launchNum++;
			AppUtil.putIntForKey("recommendNum", launchNum);
			return false;
		} else {
			return true;
		}
	}

	private static void showWebView(JSONObject jsonObject) throws JSONException, IOException  {
	}
	
	/**
	 * With isfirst set, the click is recorded: the flag is set, the click is reported, the app
	 * joins the waiting set, and its time, award count and description are stored by package. The
	 * store page opens in either case.
	 */
	protected static void clickPopularize(boolean isfirst) {
		if(isfirst){
		isClickPopularize = true;
		request_click();
		AppUtil.log_v("tao", "保存等待列表");
		AppRecordStore.addPackNameForAppSet(AppRecordStore.key_waitAppSet,mShowPackName);
		Set<String> appSet=AppRecordStore.getAppSet(AppRecordStore.key_waitAppSet);
		for(String packname:appSet){
			AppUtil.log_v("tao", "app:"+packname);
		}
		AppRecordStore.putTimeForApp(mShowPackName);
		AppRecordStore.putAwardNumForApp(mShowPackName,mShowAwardNum);
		AppRecordStore.putAwardDescribeForApp(mShowPackName,mShowAwardDescribe);
		}
		AppUtil.openGooglePlayForPackName(mShowPackName);
	}
	
	/**
	 * Order: read the award, notify the listener, zero the stored award, move the app from the
	 * waiting set to the finished set, then report type 103. The finished set makes
	 * getValidAppData skip the app from then on.
	 */
	private static void awardCallBack(String packName){
		int awardNum = AppRecordStore.getAwardNumForApp(packName);
		if(mPopularizeListener != null){
		AppUtil.log_v("tao", "奖励数:"+awardNum);
		mPopularizeListener.downloadFinished(awardNum);
		}
		AppRecordStore.putAwardNumForApp(packName,0);
		AppRecordStore.removePackNameForAppSet(AppRecordStore.key_waitAppSet,packName);
		AppRecordStore.addPackNameForAppSet(AppRecordStore.key_finishAppSet,packName);
		request_finished(packName);
	}
	
	public static void awardDialog(String packName){
		    String describe=AppRecordStore.getAwardDescribeForApp(packName);
			// The listener call and the network report run on the caller's thread; only the dialog
			// is posted to the UI thread.
			awardCallBack(packName);
			mActivity.runOnUiThread(new AwardDialogRunnable2(describe));
	}

	private static void checkUserTask(){
		AppUtil.log_v("tao", "checkUserTask");
		Runnable runnable=new AwardPollTask();
		// Later calls build a runnable but never start it.
		if(thread_checkUserTask==null){
			thread_checkUserTask=new Thread(runnable);
	    	thread_checkUserTask.start();
		}
	}
}
