package app.ads2;

/** Request notifier: the calls CallbackRelay makes on it. */
public class RequestNotifier {
    public RequestNotifier(ParcelableAccount a0, int a1) {
    }
}
