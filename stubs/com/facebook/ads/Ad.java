// Stand-in for the Facebook Audience Network SDK: an ad, as handed to the listener callbacks.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
