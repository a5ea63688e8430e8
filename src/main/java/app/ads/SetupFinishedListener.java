package app.ads;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;

/**
 * Setup done: on success the inventory is queried, so purchases still owned are consumed and paid
 * out; a failure is only logged.
 */
class SetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {

	// Made by the task that started the setup; nothing more is needed from it.
	SetupFinishedListener(InitPaymentTask task) {
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		// On failure no inventory is queried, so owned purchases stay unconsumed until a later
		// successful setup.
		if (result.isFailure()) {
			Logger.log_v(GooglePay.TAG, "startSetup失败: " + result);
			return;
		}
		Logger.log_v(GooglePay.TAG, "startSetup成功,查询库存");
		// GooglePay.mHelper must already be set here.
		GooglePay.mHelper.queryInventoryAsync(GooglePay.mGotInventoryListener);
	}
}
