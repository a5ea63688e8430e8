/*
 * Holds one touch-cancel event's pointer ids and x and y positions, stored as passed, and gives
 * them to the surface view's renderer when run on any thread.
 */
package app.ads;

class ActionCancelRunnable implements Runnable {
    /**
     * Parallel arrays: entry k of ids, xs and ys all describe the same pointer.
     */
    private final int[] ids;
    private final float[] xs;
    private final float[] ys;
    final Cocos2dxGLSurfaceView surfaceView;

    ActionCancelRunnable(Cocos2dxGLSurfaceView surfaceView, int[] ids, float[] xs, float[] ys) {
        this.surfaceView = surfaceView;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    public void run() {
        surfaceView.mCocos2dxRenderer.handleActionCancel(ids, xs, ys);
    }
}
