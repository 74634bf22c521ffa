package app.ads2;

/*GEN*/
public class RequestForwarder {
    public RequestForwarder(ParcelableAccount a0, int a1) {
    }
}
