/*
 * Holds int constants under numbered names. The values form one run of consecutive integers with
 * no repeats, but the names do not follow value order. Each field is a compile-time constant, so
 * Java copies its value into every class that uses it, and those classes must be recompiled if a
 * value changes.
 */
package app.ads;

/**
 * Final, so it cannot be subclassed; the fields are read through the class name.
 */
public final class ResourceIds
{
    public static final int resourceId01 = 2131034119;
    public static final int resourceId02 = 2131034133;
    public static final int resourceId03 = 2131034121;
    public static final int resourceId04 = 2131034134;
    public static final int resourceId05 = 2131034117;
    public static final int resourceId06 = 2131034118;
    public static final int resourceId07 = 2131034131;
    public static final int resourceId08 = 2131034124;
    public static final int resourceId09 = 2131034114;
    public static final int resourceId10 = 2131034135;
    public static final int resourceId11 = 2131034115;
    public static final int resourceId12 = 2131034137;
    public static final int resourceId13 = 2131034136;
    public static final int resourceId14 = 2131034120;
    public static final int resourceId15 = 2131034125;
    public static final int resourceId16 = 2131034126;
    public static final int resourceId17 = 2131034132;
    public static final int resourceId18 = 2131034129;
    public static final int resourceId19 = 2131034122;
    public static final int resourceId20 = 2131034127;
    public static final int resourceId21 = 2131034123;
    public static final int resourceId22 = 2131034113;
    public static final int resourceId23 = 2131034116;
    public static final int resourceId24 = 2131034112;
    public static final int resourceId25 = 2131034128;
    public static final int resourceId26 = 2131034130;
}
