/*
 * Holds 29 int constants, drawableImage01 to drawableImage29, whose values rise by one in name
 * order from 0x7f020000 to 0x7f02001c.
 */
package app.ads;

/**
 * The class is final and has only static constants, so it acts as a lookup table. These are
 * compile-time constants that javac inlines into callers, so changing a value requires recompiling
 * those callers.
 */
public final class DrawableIds3 {
	/**
	 * Each value is 0x7f020000 plus the name number minus one. For example, drawableImage10 is
	 * 0x7f020009, and in hex the next one, drawableImage11, is 0x7f02000a.
	 */
	public static final int drawableImage01 = 0x7f020000;
	public static final int drawableImage02 = 0x7f020001;
	public static final int drawableImage03 = 0x7f020002;
	public static final int drawableImage04 = 0x7f020003;
	public static final int drawableImage05 = 0x7f020004;
	public static final int drawableImage06 = 0x7f020005;
	public static final int drawableImage07 = 0x7f020006;
	public static final int drawableImage08 = 0x7f020007;
	public static final int drawableImage09 = 0x7f020008;
	public static final int drawableImage10 = 0x7f020009;
	public static final int drawableImage11 = 0x7f02000a;
	public static final int drawableImage12 = 0x7f02000b;
	public static final int drawableImage13 = 0x7f02000c;
	public static final int drawableImage14 = 0x7f02000d;
	public static final int drawableImage15 = 0x7f02000e;
	public static final int drawableImage16 = 0x7f02000f;
	public static final int drawableImage17 = 0x7f020010;
	public static final int drawableImage18 = 0x7f020011;
	public static final int drawableImage19 = 0x7f020012;
	public static final int drawableImage20 = 0x7f020013;
	public static final int drawableImage21 = 0x7f020014;
	public static final int drawableImage22 = 0x7f020015;
	public static final int drawableImage23 = 0x7f020016;
	public static final int drawableImage24 = 0x7f020017;
	public static final int drawableImage25 = 0x7f020018;
	public static final int drawableImage26 = 0x7f020019;
	public static final int drawableImage27 = 0x7f02001a;
	public static final int drawableImage28 = 0x7f02001b;
	public static final int drawableImage29 = 0x7f02001c;
}
