package app.ads2;

/** Posts a named event to the page of an ad's web view. */
public interface EventPoster {
    void post(String event);
}
