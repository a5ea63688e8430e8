/*
 * Runnable that sleeps delaySec seconds on its thread and then shows the promotion dialog.
 */
package app.ads;

class DelayedPopularizeShow implements Runnable {

    private final float delaySec;

    DelayedPopularizeShow(float delaySec) {
        this.delaySec = delaySec;
    }

    public void run() {
        try {
            // Example: 1.5 s becomes 1500 ms; an interrupted sleep still goes on to show.
            Thread.sleep((long)(delaySec * 1000));
        } catch (Exception ex) {
        }
        PopularizeManager.show();
    }
}
