// Stand-in for the Facebook Audience Network SDK: the size of a banner, in dp.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
