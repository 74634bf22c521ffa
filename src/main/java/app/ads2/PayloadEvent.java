package app.ads2;

/*GEN*/
public class PayloadEvent {
    public PayloadEvent(PayloadList a0, int a1) {
    }
}
