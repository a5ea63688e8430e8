/*
 * Holds thirty-three int constants with consecutive literal values, each one greater than the one
 * before it.
 */
package app.ads;

public final class ResourceIdsExtra {
    /**
     * First of the run. Each name's numeric suffix matches the last three digits of its value, so
     * resId112 holds 2131034112 and resId113 holds the next integer.
     */
    public static final int resId112 = 2131034112;
    public static final int resId113 = 2131034113;
    public static final int resId114 = 2131034114;
    public static final int resId115 = 2131034115;
    public static final int resId116 = 2131034116;
    public static final int resId117 = 2131034117;
    public static final int resId118 = 2131034118;
    public static final int resId119 = 2131034119;
    public static final int resId120 = 2131034120;
    public static final int resId121 = 2131034121;
    public static final int resId122 = 2131034122;
    public static final int resId123 = 2131034123;
    public static final int resId124 = 2131034124;
    public static final int resId125 = 2131034125;
    public static final int resId126 = 2131034126;
    public static final int resId127 = 2131034127;
    public static final int resId128 = 2131034128;
    public static final int resId129 = 2131034129;
    public static final int resId130 = 2131034130;
    public static final int resId131 = 2131034131;
    public static final int resId132 = 2131034132;
    public static final int resId133 = 2131034133;
    public static final int resId134 = 2131034134;
    public static final int resId135 = 2131034135;
    public static final int resId136 = 2131034136;
    public static final int resId137 = 2131034137;
    public static final int resId138 = 2131034138;
    public static final int resId139 = 2131034139;
    public static final int resId140 = 2131034140;
    public static final int resId141 = 2131034141;
    public static final int resId142 = 2131034142;
    public static final int resId143 = 2131034143;
    /**
     * Last of the run. Every value here is a literal written out by hand, and nothing computes
     * them. A constant added after this one keeps the suffix pattern only if both its name and its
     * value are written to match.
     */
    public static final int resId144 = 2131034144;
}
