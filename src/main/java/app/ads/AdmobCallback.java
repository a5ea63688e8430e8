package app.ads;

/**
 * The game's video and award callback; the game reacts to none of them here.
 */
class AdmobCallback extends VideoAdCallback {
	final GameActivity gameActivity;

	/**
	 * This holds the game activity given at creation; the class adds no callback behaviour of its
	 * own.
	 */
	AdmobCallback(GameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}
}
