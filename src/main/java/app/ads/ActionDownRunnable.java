/*
 * Packs a touch-down's pointer id and coordinates so the event can be queued as a task and
 * delivered later to the view's renderer.
 */
package app.ads;

class ActionDownRunnable implements Runnable {
	final Cocos2dxGLSurfaceView view;
	private final int idDown;
	private final float xDown;
	private final float yDown;

	ActionDownRunnable(final Cocos2dxGLSurfaceView view, final int idDown, final float xDown, final float yDown) {
		this.view	= view;
		this.idDown	= idDown;
		this.xDown	= xDown;
		this.yDown	= yDown;
	}

	@Override
	public void run() {
		view.mCocos2dxRenderer.handleActionDown(this.idDown, this.xDown, this.yDown);
	}
}
