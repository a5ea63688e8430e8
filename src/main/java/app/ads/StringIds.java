/*
 * Holds 26 int constants, stringResource01 to stringResource26. Their values cover 2131034112 to
 * 2131034137 but do not follow name order.
 */
package app.ads;

/**
 * These compile-time constants are inlined into callers by javac, so a changed value requires
 * recompiling those callers.
 */
public final class StringIds {
	public static final int stringResource01 = 2131034112;
	public static final int stringResource02 = 2131034113;
	public static final int stringResource03 = 2131034114;
	public static final int stringResource04 = 2131034115;
	public static final int stringResource05 = 2131034116;
	public static final int stringResource06 = 2131034117;
	public static final int stringResource07 = 2131034118;
	public static final int stringResource09 = 2131034120;
	public static final int stringResource10 = 2131034121;
	/**
	 * Shows how name and value order differ: stringResource19 is 2131034119, which sits between
	 * stringResource07 at 2131034118 and stringResource09 at 2131034120, while stringResource08 is
	 * 2131034130. Always refer to these by name, not by numeric position.
	 */
	public static final int stringResource19 = 2131034119;
	public static final int stringResource18 = 2131034129;
	public static final int stringResource12 = 2131034123;
	public static final int stringResource14 = 2131034125;
	public static final int stringResource15 = 2131034126;
	public static final int stringResource11 = 2131034122;
	public static final int stringResource08 = 2131034130;
	public static final int stringResource16 = 2131034127;
	public static final int stringResource13 = 2131034124;
	public static final int stringResource17 = 2131034128;
	public static final int stringResource20 = 2131034131;
	public static final int stringResource21 = 2131034132;
	public static final int stringResource24 = 2131034135;
	public static final int stringResource25 = 2131034136;
	public static final int stringResource22 = 2131034133;
	public static final int stringResource23 = 2131034134;
	public static final int stringResource26 = 2131034137;

}
