package app.ads2;

/** Holds the provider of the current ad response. */
public class ResponseHolder {
    public final Provider4<AdResponse> source;

    public ResponseHolder(Provider4<AdResponse> source) {
        this.source = source;
    }
}
