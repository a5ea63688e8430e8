/*
 * Runnable that tells the owning view's renderer to handle a pause when it runs.
 */
package app.ads;

class PauseRunnable implements Runnable{
	final Cocos2dxGLSurfaceView owner;
	
	PauseRunnable(Cocos2dxGLSurfaceView cocos2dxGLSurfaceView){
		
		owner = cocos2dxGLSurfaceView;
	}
	
	@Override
	public void run() {
		owner.mCocos2dxRenderer.handleOnPause();
	}

	
}
