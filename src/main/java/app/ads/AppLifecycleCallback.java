package app.ads;

/**
 * Told when the game goes to the background and comes back; both do nothing unless overridden.
 */
public abstract class AppLifecycleCallback {

	/**
	 * Both are empty, so a subclass overrides only the one it needs.
	 */
	public void enterBackground() {
	}

	public void enterForeground() {
	}
}
