/*
 * Holds one int constant, the same value as ResourceIdsPrimary.dialogLayoutId.
 */
package app.ads;

public final class ResourceIdsAlternate {
    public static final int dialogLayoutIdAlt = 2131099648;
}
