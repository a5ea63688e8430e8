/*
 * Holds int constants under numbered names. The values are all distinct, and the names do not
 * follow value order, so no arithmetic on one gives another. Each field is a compile-time
 * constant, so Java copies its value into every class that uses it, and those classes must be
 * recompiled if a value changes.
 */
package app.ads;

/**
 * Final, so it cannot be subclassed; the fields are read through the class name.
 */
public final class DrawableIds2
{
    public static final int drawableId01 = 2130837515;
    public static final int drawableId02 = 2130837527;
    public static final int drawableId03 = 2130837512;
    public static final int drawableId04 = 2130837509;
    public static final int drawableId05 = 2130837526;
    public static final int drawableId06 = 2130837521;
    public static final int drawableId07 = 2130837529;
    public static final int drawableId08 = 2130837532;
    public static final int drawableId09 = 2130837510;
    public static final int drawableId10 = 2130837530;
    public static final int drawableId11 = 2130837507;
    public static final int drawableId12 = 2130837505;
    public static final int drawableId13 = 2130837506;
    public static final int drawableId14 = 2130837511;
    public static final int drawableId15 = 2130837520;
    public static final int drawableId16 = 2130837519;
    public static final int drawableId17 = 2130837508;
    public static final int drawableId18 = 2130837514;
    public static final int drawableId19 = 2130837524;
    public static final int drawableId20 = 2130837525;
    public static final int drawableId21 = 2130837518;
    public static final int drawableId22 = 2130837531;
    public static final int drawableId23 = 2130837504;
    public static final int drawableId24 = 2130837522;
    public static final int drawableId25 = 2130837523;
    public static final int drawableId26 = 2130837517;
    public static final int drawableId27 = 2130837516;
    public static final int drawableId28 = 2130837513;
}
