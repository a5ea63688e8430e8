/*
 * Waits sec seconds, then asks AdConfigStore which network serves the position and calls the
 * matching AdManager or PopularizeManager method. It must run off the UI thread because it sleeps.
 */
package app.ads;

class DelayedAdShow implements Runnable {
    private final float sec;
    private final String position;
    DelayedAdShow(float sec, String position){
        this.sec = sec;
        this.position = position;
    }
    @Override
    public void run() {
        try {
            // For example, 1.5 seconds becomes 1500 ms. An interrupt only prints the trace, and
            // the ad is shown anyway.
            Thread.sleep((long)(1000* sec));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AdType type = AdConfigStore.getAdForPosition(position) ;
        if(type == AdType.cb ){
            AdManager.showChartBoost(position);
        }else if( type == AdType.am ){
            AdManager.showAdmob(position);
        }else if( type == AdType.ac ){
            AdManager.playColonyVideoAd();
        }else if( type == AdType.zt ){
            PopularizeManager.show(0.0F);
        }
    }
}
