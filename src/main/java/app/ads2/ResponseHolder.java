package app.ads2;

/** Holds the provider of the current ad response. */
public class ResponseHolder {
    public Provider4<AdResponse> source;

    /** The holder a provider reads its response from, and that response. */
    public ResponseHolder holder;
    public ResponseInfo response;
}
