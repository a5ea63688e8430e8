/*
 * Holds the image ids the SDK uses as named int constants.
 */
package app.ads;

/**
 * SDK 用到的图片id
 */
public final class DrawableIds {

	/**
	 * These are compile-time constants, so Java copies their values into each class that reads
	 * them. A change here takes effect there only after those classes are recompiled.
	 */
	public static final int drawableRes01 = 2130837504 ;
	public static final int drawableRes02 = 2130837505 ;
	public static final int drawableRes03 = 2130837506 ;
	public static final int drawableRes04 = 2130837507 ;
	public static final int drawableRes05 = 2130837508 ;
	public static final int drawableRes06 = 2130837509 ;
	public static final int drawableRes07 = 2130837510 ;
	public static final int drawableRes08 = 2130837511 ;
	public static final int drawableRes09 = 2130837512 ;
	public static final int drawableRes10 = 2130837513 ;
	public static final int drawableRes11 = 2130837514 ;
	public static final int drawableRes12 = 2130837515 ;
	public static final int drawableRes13 = 2130837516 ;
	public static final int drawableRes14 = 2130837517 ;
	public static final int drawableRes15 = 2130837518 ;
	public static final int drawableRes16 = 2130837519 ;
	public static final int drawableRes17 = 2130837520 ;
	public static final int drawableRes18 = 2130837521 ;
	public static final int drawableRes19 = 2130837522 ;
	public static final int drawableRes20 = 2130837523 ;
	public static final int drawableRes21 = 2130837524 ;
	public static final int drawableRes22 = 2130837525 ;
	public static final int drawableRes23 = 2130837526 ;
	public static final int drawableRes24 = 2130837527 ;
	public static final int drawableRes25 = 2130837529 ;
	public static final int drawableRes26 = 2130837530 ;
	public static final int drawableRes27 = 2130837531 ;
	public static final int drawableRes28 = 2130837532 ;
	

}
