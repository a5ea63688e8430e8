package app.ads;

/**
 * The ad a position shows: Chartboost, AdMob, AdColony video or the own cross-promotion.
 */
public enum AdType {
	/**
	 * Saved "type" strings are matched to these names exactly, so renaming one turns saved
	 * positions into no ad.
	 */
	cb, am, ac, zt
}
