package app.ads2;

/** Listener of the custom-tab connection that BrowserChecker keeps; its holder only stores it. */
public interface WebConfig {
}
