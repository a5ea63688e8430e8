/*
 * Five int constants, one per map type name, holding consecutive values in declaration order.
 */
package app.ads;

public final class MapTypeConstants2 {

    public static final int none = 2130968576;
    public static final int normal = 2130968577;
    public static final int satellite = 2130968578;
    public static final int terrain = 2130968579;
    public static final int hybrid = 2130968580;

}
