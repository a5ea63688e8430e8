/*
 * Callback base class: subclasses must handle downloadFinished with an id, while requestFail does
 * nothing unless it is overridden.
 */
package app.ads;

public abstract class DownloadCallback {

	public abstract void downloadFinished(int id);

	public void requestFail() {
	}

}
