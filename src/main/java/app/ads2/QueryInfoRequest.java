package app.ads2;

/**
 * One query-info request as JsSignalBridge makes it and SignalService.handleRequest reads it: the
 * caller's package name (kind), the callback id (target), the ad size (payload) and the ad request
 * (source). Any part may be null.
 */
public final class QueryInfoRequest {
    public final String kind;
    public final String target;
    public final AdSize payload;
    public final AdRequest source;

    public QueryInfoRequest(String kind, String target, AdSize payload, AdRequest source) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.source = source;
    }
}
