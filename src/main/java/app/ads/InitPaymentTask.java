/*
 * Waits 15 seconds before starting billing setup; an interrupted sleep still goes on to start
 * setup.
 */
package app.ads;

class InitPaymentTask implements Runnable{

	@Override
	public void run() {
		Logger.log_v(GooglePay.TAG, "startSetup_wait");
		try {
			Thread.sleep(15000);
		} catch (Exception e) {
			
		}
		Logger.log_v(GooglePay.TAG, "startSetup");
		GooglePay.mHelper.startSetup(new SetupFinishedListener(this)); 
		// The flag is set as soon as setup starts, not when it finishes.
		GooglePay.mIsInit = true;
	}

}
