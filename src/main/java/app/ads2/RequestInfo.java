package app.ads2;

/** What a signal request asks for: the query in its old and its new form. */
public final class RequestInfo {
    public final String oldQuery;
    public final String newQuery;

    public RequestInfo(String oldQuery, String newQuery) {
        this.oldQuery = oldQuery;
        this.newQuery = newQuery;
    }
}
