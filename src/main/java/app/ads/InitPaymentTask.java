package app.ads;

class InitPaymentTask implements Runnable{

	@Override
	public void run() {
		String TAG = GooglePay.TAG;
		String waitStartSetup = "startSetup_wait";
		Logger.log_v(TAG, waitStartSetup);
		try {
			// Setup begins after 15 s; an interrupt only ends the wait early.
			Thread.sleep(15000);
		} catch (Exception e) {
			
		}
		String startSetup = "startSetup";
		Logger.log_v(TAG, startSetup);
		GooglePay.mHelper.startSetup(new SetupFinishedListener(this)); 
		// Set once setup has been started, before its result arrives.
		GooglePay.mIsInit = true;
	}

}
