package app.ads2;

/**
 * Joins a web view to the loaded ad that shows it (its listeners, trackers and handlers), as a
 * fresh view is joined before a full-screen ad is launched; flags may be null.
 */
public interface OverlayInfo {
    void attach(AdResponse webView, boolean enabled, FlagHolder flags);
}
