package app.ads2;

/** Supplies response to ServiceFactory4. */
public abstract class ResponseSource {
    public ResponseInfo response;
}
