package app.ads2;

/** Request token, as AdLoadDispatcher uses it. */
public class RequestToken {
    public RequestToken(int a0) {
    }
}
