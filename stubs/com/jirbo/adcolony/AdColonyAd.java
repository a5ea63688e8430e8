// Stand-in for the AdColony SDK: the base of its ads, as handed to AdColonyAdListener.
package com.jirbo.adcolony;

/**
 * Empty here, unlike AdColony's class, which reports shown(), skipped() and noFill().
 */
public abstract class AdColonyAd {
}
