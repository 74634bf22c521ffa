package app.ads2;

/** Told that the condition it waits for has been met. */
public interface ResultMatcher {
    void onSignal();
}
