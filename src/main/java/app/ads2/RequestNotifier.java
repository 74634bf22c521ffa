package app.ads2;

/*GEN*/
public class RequestNotifier {
    public RequestNotifier(ParcelableAccount a0, int a1) {
    }
}
