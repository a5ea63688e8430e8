/*
 * Handles the end of a purchase consume: on success it finds the SKU's index in GooglePay's id
 * list and reports that index to the listener; failures are only logged.
 */
package app.ads;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;

class ConsumeFinishListener implements IabHelper.OnConsumeFinishedListener {
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		Logger.log_v(GooglePay.TAG, "消耗信息. Purchase: " + purchase + ", result: " + result);
		// A helper that has already been cleared makes a late callback do nothing.
		if (GooglePay.mHelper == null) return;
		if (result.isSuccess()) {
			Logger.log_v(GooglePay.TAG, "消耗成功. 给予商品.");
			for(int i=0;i<GooglePay.mIdList.size();i++){
			 if(purchase.getSku().equals( GooglePay.mIdList.get(i))){
				 if(GooglePay.mGooglePayListener!=null){
					 // Index 0 skips setPayer. For example, the third id in the list gives i=2, so
					 // setPayer runs and then googlePayFinished(2).
					 if(i>0) GooglePay.setPayer();
					 GooglePay.mGooglePayListener.googlePayFinished(i);
					 Logger.log_v(GooglePay.TAG, "消耗id:"+purchase.getSku()+",i:"+i);
				 }
				 // Stops at the first matching id. A SKU that is not in the list reports nothing.
				 break;
			 }
			}
		}
		else {
			Logger.log_v("TAG", "消费失败: " + result);
		}
	}
}
