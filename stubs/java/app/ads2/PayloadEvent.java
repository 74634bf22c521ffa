package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PayloadEvent implements Runnable {
    public final Object payload;
    public final int kind;

    public PayloadEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
