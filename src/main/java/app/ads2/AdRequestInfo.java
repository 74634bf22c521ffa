package app.ads2;

/** What one ad request asked for: its request parameters, ad unit and size parameters. */
public final class AdRequestInfo {
    public RequestParams requestParams;
    public String adUnitId;
    public SizeParams sizeParams;
}
