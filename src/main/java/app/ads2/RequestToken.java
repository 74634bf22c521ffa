package app.ads2;

/** The token a dispatched load carries: the number AdLoadDispatcher built it from. */
public final class RequestToken {
    public final int value;

    public RequestToken(int value) {
        this.value = value;
    }
}
