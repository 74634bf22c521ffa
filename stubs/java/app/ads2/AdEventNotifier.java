package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdEventNotifier extends AdEventForwarder {
    public AdEventNotifier(Ad ad, String key, String value, int kind) {
        super(ad, key, value, kind);
    }
}
