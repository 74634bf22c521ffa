package app.ads2;

/** What one ad request asked for: its request parameters, ad unit and size parameters. */
public final class AdRequestInfo {
    public final RequestParams requestParams;
    public final String adUnitId;
    public final SizeParams sizeParams;

    public AdRequestInfo(RequestParams requestParams, String adUnitId, SizeParams sizeParams) {
        this.requestParams = requestParams;
        this.adUnitId = adUnitId;
        this.sizeParams = sizeParams;
    }
}
