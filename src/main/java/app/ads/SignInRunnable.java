/*
 * When run, starts a user-initiated sign-in on GameActivity.mContext, which must already be set.
 */
package app.ads;

class SignInRunnable implements Runnable
{
	@Override
	public void run()
	{
		GameActivity.mContext.beginUserInitiatedSignIn() ;
	}
}
