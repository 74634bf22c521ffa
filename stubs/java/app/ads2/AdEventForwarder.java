package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdEventForwarder implements EventCallback<Object> {
    public final Ad ad;
    public final String key;
    public final String value;
    public final int kind;

    public AdEventForwarder(Ad ad, String key, String value, int kind) {
        this.ad = ad;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
