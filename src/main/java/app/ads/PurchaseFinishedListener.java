/*
 * Receives the outcome of a purchase flow. When the helper is still alive, the purchase succeeded
 * and its developer payload verifies, it starts consuming the purchase through the shared consume
 * listener.
 */
package app.ads;

import android.util.Log;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;

class PurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        Log.d(GooglePay.TAG, "支付完成 result: " + result + ", purchase: " + purchase);
        
        // if we were disposed of in the meantime, quit.
        if (GooglePay.mHelper == null || result.isFailure()) {
            return;
        }
		
        // A purchase whose payload fails verification is left unconsumed.
        if(!GooglePay.verifyDeveloperPayload(purchase)) {
            return;
        }
		
		Log.d(GooglePay.TAG, "购买成功");

        // Consume the verified purchase.
        GooglePay.mHelper.consumeAsync(purchase, GooglePay.mConsumeFinishedListener);
    }
}
