/*
 * Static wrapper around IabHelper for in-app purchases, with results reported to a
 * GooglePayListener. Calls must come in order: init or initTestMode with the Activity, then
 * setPublicKey with the key and SKU list. setPublicKey creates the helper and starts
 * InitPaymentTask on a new thread. pay refuses while mIsInit is false, which is how both init
 * methods leave it. The activity's onActivityResult must forward here so the helper can finish a
 * purchase flow. Payer status is a stored int where 1 means paid.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.Purchase;

import java.util.List;

public class GooglePay {

	static String TAG = "GooglePay";

	static IabHelper mHelper = null; // 用来关联谷歌钱包的Service
	static Activity mActivity = null;
	private static boolean mIsTest = false; // 是否开启测试模式
	static boolean mIsInit = false; // 是否已经进行过初始化

	private static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new PurchaseFinishedListener(); // 购买完成监听器
	static IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new InventoryFinishedListener(); // 获取商品详细信息完成监听器
	static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new ConsumeFinishListener(); // 消费完成监听器

	static GooglePayListener mGooglePayListener; // 支付结果监听器
	private static String base64EncodedPublicKey; // 在setPublicKey中赋值
	private static String payload;// 购买时传入的developer payload,在init中赋值
	public static List<String> mIdList; // 商品sku列表

	/** @param act 当前游戏的Activity */
	public static void init(Activity act) {
		// mActivity must be set before setPublicKey hands it to IabHelper and before pay or
		// isPayer use it.
		mActivity = act;
		payload = mActivity.getPackageName(); // 使用游戏包名作为payload
		mIsTest = false; // 不开启测试模式
		Logger.isLog = mIsTest; // 日志开关
		// Calling init again resets mIsInit, so pay is refused until initialization completes
		// again.
		mIsInit = false; // 没有进行过初始化
	}

	/** 以测试模式初始化谷歌支付 **/
	public static void initTestMode(Activity act) {
		mActivity = act;
		payload = mActivity.getPackageName(); // 使用游戏包名作为payload
		mIsTest = true; // 开启测试模式
		Logger.isLog = mIsTest; // 日志开关
		mIsInit = false; // 没有进行过初始化
	}

	/** 开始支付 @param productIndex 商品在sku列表中的序号 */
	public static void pay(int productIndex) {
		// Refuses when no helper exists, initialization has not completed, or another async helper
		// operation is running, and shows a toast on the UI thread instead.
		if (mHelper == null || !mIsInit || mHelper.isAsyncInProgress()) {
			mActivity.runOnUiThread(new BillingInitToast()); // 在UI线程显示错误提示
			Logger.log_v(TAG, "未设置publickey");
			return; // 未设置publickey或者未进行初始化或者当前正在购买中,则不支持购买操作
		}
		/** 以下为正常支付流程 **/
		String sku = mIdList.get(productIndex);
		Logger.log_v(TAG, "pay:" + productIndex + ",suk:" + sku);
		// 10001 is the request code the helper matches in handleActivityResult. The payload is the
		// package name, which verifyDeveloperPayload compares later.
		mHelper.launchPurchaseFlow(mActivity, sku, 10001, mPurchaseFinishedListener, payload);
	}

	/** 设置公钥和商品列表,并在后台线程初始化支付 **/
	/** @param publickey Base64编码的公钥 **/
	/** @param idlist 商品id列表 */
	public static void setPublicKey(String publickey, List<String> idlist) {
		base64EncodedPublicKey = publickey;
		mIdList = idlist;
		// Each call builds a new helper from mActivity, which is why init must run first.
		mHelper = new IabHelper(mActivity, base64EncodedPublicKey); // 创建IabHelper
		mHelper.enableDebugLogging(mIsTest); // 测试模式下开启IabHelper的调试日志
		new Thread(new InitPaymentTask()).start(); // 初始化支付
	}

	/** 查询是否是付费用户 **/
	public static boolean isPayer() {
		// Reads the flag stored under "RedGooglePaySdk_setting". Only the value 1, as written by
		// setPayer, counts as a payer.
		int i = Logger.getIntForKey(mActivity, "RedGooglePaySdk_setting", "isPayer");
		return i == 1;
	}

	/** 保存为付费用户 **/
	static void setPayer() {
		Logger.putIntForKey(mActivity, "RedGooglePaySdk_setting", "isPayer", 1);
	}

	/** 设置支付结果监听器 **/
	public static void setGooglePayListener(GooglePayListener listener) {
		mGooglePayListener = listener;
	}

	/** 在onActivityResult方法中调用 **/
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// Returning false tells the caller that the result was not consumed here.
		if (mHelper == null)
			return false;
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	/** 验证payload */
	static boolean verifyDeveloperPayload(Purchase p) {
		String purchasedPayload = p.getDeveloperPayload();
		// Case-insensitive comparison against the package name saved by init.
		if (purchasedPayload.equalsIgnoreCase(payload)) {
			Logger.log_v(TAG, "payload相同");
			return true;
		}
		Logger.log_v(TAG, "payload不相同");
		return false;
	}

}
