package app.platform;

/** The ads platform's shared values: the analytics id the value supplier hands out, once set. */
public final class AdPlatform {
    public static String analytics;

    private AdPlatform() {
    }
}
