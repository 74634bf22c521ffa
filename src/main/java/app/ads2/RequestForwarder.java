package app.ads2;

/** Request forwarder: the calls CallbackRelay makes on it. */
public class RequestForwarder {
    public RequestForwarder(ParcelableAccount a0, int a1) {
    }
}
