/*
 * Callback the app implements to receive each purchase result as an int flag.
 */
package app.ads;

public abstract class GooglePayListener{
	/**购买结果回调**/
	public abstract void googlePayFinished(int flag);
}
