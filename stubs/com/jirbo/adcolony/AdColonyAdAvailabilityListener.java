// Stand-in for the AdColony SDK: told when a zone's ad becomes ready or is used up.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
    void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
