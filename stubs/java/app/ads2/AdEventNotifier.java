package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdEventNotifier implements EventCallback<Object> {
    public final Ad ad;
    public final String key;
    public final String value;
    public final int kind;

    public AdEventNotifier(Ad ad, String key, String value, int kind) {
        this.ad = ad;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
