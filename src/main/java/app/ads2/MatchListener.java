package app.ads2;

/** Told when a response carries the header value a check looks for. */
public interface MatchListener {
    void onMatch();
}
