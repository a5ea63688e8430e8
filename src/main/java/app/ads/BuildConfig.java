package app.ads;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
