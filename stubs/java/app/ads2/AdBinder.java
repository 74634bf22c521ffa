package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdBinder {
    public final String name;
    public final AdViewSession session;
    public final NativeAdData provider;

    public AdBinder(String name, AdViewSession session, NativeAdData provider) {
        this.name = name;
        this.session = session;
        this.provider = provider;
    }
}
