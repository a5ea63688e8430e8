/*
 * Carries one pointer-down event, with its pointer id and x and y, and passes it to the view's
 * Cocos2dx renderer when run.
 */
package app.ads;

class TouchDownTask implements Runnable {
	final Cocos2dxGLSurfaceView view;
	private final int idPointerDown;
	private final float xPointerDown;
	private final float yPointerDown;

	TouchDownTask(Cocos2dxGLSurfaceView view, int idPointerDown, float xPointerDown, float yPointerDown) {
		this.view = view;
		this.idPointerDown = idPointerDown;
		this.xPointerDown = xPointerDown;
		this.yPointerDown = yPointerDown;
	}

	@Override
	public void run() {
		// The primitive fields hold the event exactly as it was when the task was built.
		view.mCocos2dxRenderer.handleActionDown(idPointerDown, xPointerDown, yPointerDown);
	}
}
