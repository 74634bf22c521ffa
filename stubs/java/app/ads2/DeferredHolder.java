package app.ads2;


/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DeferredHolder {
    public final Object payloads;
    public final int kind;

    public DeferredHolder(Object payloads, int kind) {
        this.payloads = payloads;
        this.kind = kind;
    }
}
