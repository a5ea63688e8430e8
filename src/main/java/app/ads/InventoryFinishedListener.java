/*
 * Handles the result of a billing inventory query: it stops if the helper was disposed or the
 * query failed. Otherwise it consumes each owned purchase whose id is in GooglePay's id list and
 * whose developer payload passes verification.
 */
package app.ads;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;

//Called when the inventory query is complete
class InventoryFinishedListener implements IabHelper.QueryInventoryFinishedListener {
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        Logger.log_v(GooglePay.TAG, "库存：result: " + result);
        // if we were disposed of in the meantime, quit.
        if (GooglePay.mHelper == null) return;

        if (result.isFailure()) {
            
            Logger.log_v(GooglePay.TAG, "库存失败：result: " + result);
            return;
        }

        // Only ids in mIdList are checked; getPurchase returns null for an id with no owned
        // purchase, and such ids are skipped.
        for (int i = 0; i < GooglePay.mIdList.size(); i++)
        {
        	Purchase purchase = inventory.getPurchase(GooglePay.mIdList.get(i));
        	if((null != purchase) && GooglePay.verifyDeveloperPayload(purchase))
        	{
				Logger.log_v(GooglePay.TAG, "库存：purchase: " + purchase.getSku());

				GooglePay.mHelper.consumeAsync(purchase, GooglePay.mConsumeFinishedListener);
			}
        }
     }
}
