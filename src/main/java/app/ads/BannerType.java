package app.ads;

/**
 * The banner's network: AdMob or Facebook.
 */
public enum BannerType {
	/**
	 * Lower-case names, like AdType; a rename changes what name() and valueOf() give.
	 */
	am, fb
}
