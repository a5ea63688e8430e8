// Stand-in for the Play in-app billing helper (TrivialDrive sample IabHelper) and the billing service behind it.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers as the billing service would, later on the main looper. The store owns nothing unless a
 * test calls makeTestPurchase, so a purchase flow answers unpaid.
 */
public class IabHelper {
	static final String TAG = "IabHelper";

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	/** Purchases the store holds as owned, by sku. Only makeTestPurchase adds to it. */
	private static final Map<String, Purchase> sOwned = new LinkedHashMap<String, Purchase>();

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog = false;
	private int mAsyncCount = 0; // operations asked for and not yet answered

	// The purchase flow waiting for its activity result.
	private int mRequestCode;
	private String mPurchasingSku;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		// The key is only logged; no purchase signature is verified, unlike the helper.
		Log.i(TAG, "IabHelper for " + ctx.getPackageName() + ", public key " + base64PublicKey);
	}

	/**
	 * Test only: the store now owns a purchase of sku with this payload, as if the player had paid.
	 * A purchase flow for sku answers it, and the inventory shows it until it is consumed.
	 */
	public static Purchase makeTestPurchase(String sku, String developerPayload) {
		Purchase purchase = new Purchase(sku, developerPayload);
		sOwned.put(sku, purchase);
		Log.i(TAG, "makeTestPurchase: " + purchase);
		return purchase;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
		Log.i(TAG, "enableDebugLogging: " + mDebugLog);
	}

	public boolean isAsyncInProgress() {
		return mAsyncCount > 0;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		Log.i(TAG, "startSetup");
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Always succeeds here; the helper can report billing unavailable.
				IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
				Log.i(TAG, "startSetup answered: " + result);
				listener.onIabSetupFinished(result);
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		Log.i(TAG, "queryInventoryAsync");
		// No setup check, and overlap is allowed; the helper throws IllegalStateException for
		// both.
		mAsyncCount++;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mAsyncCount--;
				Inventory inventory = new Inventory(sOwned);
				IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
				Log.i(TAG, "queryInventoryAsync answered: " + result + ", owned " + sOwned.values());
				listener.onQueryInventoryFinished(result, inventory);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		Log.i(TAG, "consumeAsync: " + purchase);
		mAsyncCount++;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mAsyncCount--;
				IabResult result;
				if (sOwned.remove(purchase.getSku()) != null) {
					result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
				} else {
					result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku());
				}
				Log.i(TAG, "consumeAsync answered: " + result);
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	/**
	 * The store's purchase screen answers later as an activity result: paid when the store owns a
	 * purchase of sku, else canceled.
	 */
	public void launchPurchaseFlow(Activity act, String sku, final int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		Log.i(TAG, "launchPurchaseFlow: sku " + sku + ", request " + requestCode + ", payload " + extraData);
		mAsyncCount++;
		mRequestCode = requestCode;
		mPurchasingSku = sku;
		mPurchaseListener = listener;
		final int resultCode = sOwned.containsKey(sku) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				handleActivityResult(requestCode, resultCode, null);
			}
		});
	}

	/** Ends the pending purchase flow; false when requestCode is not its request. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (mPurchaseListener == null || requestCode != mRequestCode) {
			Log.i(TAG, "handleActivityResult: request " + requestCode + " is not a pending purchase");
			return false;
		}
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		mAsyncCount--;
		// data is never read; the helper fails a result with no data.
		Purchase purchase = resultCode == Activity.RESULT_OK ? sOwned.get(mPurchasingSku) : null;
		IabResult result;
		if (purchase != null) {
			result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
		} else {
			result = new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Unpaid: no purchase of " + mPurchasingSku);
		}
		Log.i(TAG, "purchase answered: " + result + ", purchase " + purchase);
		listener.onIabPurchaseFinished(result, purchase);
		return true;
	}
}
