/*
 * Holds text split into lines with its wrap width and per-line height; total height is line count
 * times line height, so 3 lines at 20 give 60.
 */
package app.ads;

class WrappedLines {

	final int mMaxWidth;
	final int mHeightPerLine;
	final int mTotalHeight;
	final String[] mLines;

	WrappedLines(final int pMaxWidth, final int pHeightPerLine, final String[] pLines) {
		this.mMaxWidth = pMaxWidth;
		this.mHeightPerLine = pHeightPerLine;
		this.mTotalHeight = pLines.length * pHeightPerLine;
		this.mLines = pLines;
	}
}
