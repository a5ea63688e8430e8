/*
 * Holds one int constant, equal to ResourceIdsAlternate.dialogLayoutIdAlt.
 */
package app.ads;

public final class ResourceIdsPrimary {
    public static final int dialogLayoutId = 2131099648;
}
