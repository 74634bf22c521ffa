package app.ads2;

/** The sizes of an ad request as sent to the server, with the screen density and size they were computed for. */
public final class AdSizeInfo {
    public final AdSize config;
    public final String firstKey;
    public final boolean anchored;
    public final String sizes;
    public final float density;
    public final int widthPixels;
    public final int heightPixels;
    public final String token;
    public final boolean enabled;

    public AdSizeInfo(AdSize config, String firstKey, boolean anchored, String sizes, float density,
                      int widthPixels, int heightPixels, String token, boolean enabled) {
        this.config = config;
        this.firstKey = firstKey;
        this.anchored = anchored;
        this.sizes = sizes;
        this.density = density;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.token = token;
        this.enabled = enabled;
    }
}
