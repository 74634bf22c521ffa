package app.ads2;

/** Payload event, as SessionCache uses it. */
public class PayloadEvent {
    public PayloadEvent(PayloadList a0, int a1) {
    }
}
