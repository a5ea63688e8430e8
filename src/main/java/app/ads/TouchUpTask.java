/*
 * Holds one pointer-up event's id and coordinates, captured at construction, and passes them to
 * the owning view's renderer when run.
 */
package app.ads;

class TouchUpTask implements Runnable{
	final Cocos2dxGLSurfaceView owner;
	private final int idUp; 
	private final float xUp; 
	private final float yUp;
	
	TouchUpTask(Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, int id, float x, float y){
		this.owner = cocos2dxGLSurfaceView;
		this.idUp = id;
		this.xUp = x;
		this.yUp = y;
	}
	@Override
	public void run() {
		owner.mCocos2dxRenderer.handleActionUp(idUp, xUp, yUp);
	}
	
}
