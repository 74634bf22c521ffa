package app.ads2;

/** Wraps an ad response so it can be handed to listeners as one value. */
public final class ResponseWrapper {
    public final AdResponse response;

    public ResponseWrapper(AdResponse response) {
        this.response = response;
    }
}
