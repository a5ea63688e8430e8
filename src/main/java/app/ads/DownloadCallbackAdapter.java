package app.ads;

/**
 * Download callback that ignores the finished event.
 */
class DownloadCallbackAdapter extends DownloadCallback {
    final GameActivity gameActivity;

    DownloadCallbackAdapter(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    /**
     * Intentionally empty, so a finished download triggers no action here.
     */
    @Override
    public void downloadFinished(int resultCode) {
    }
}
