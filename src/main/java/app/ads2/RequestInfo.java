package app.ads2;

/** What a signal request asks for: the query in its old and its new form. */
public final class RequestInfo {
    public String oldQuery;
    public String newQuery;
}
