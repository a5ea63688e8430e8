package app.ads;

/**
 * Told when an interstitial that the player clicked has been closed.
 */
public abstract class AdEventListener {
	/**
	 * This is called once per click, on the dismiss that follows the click.
	 */
	public abstract void interstitialAdClose();
}
