package app.ads2;

import android.view.View;

import java.util.Map;

/**
 * A channel that sends tracking pings itself; PingSender hands it every event while it exists.
 * After a click it also follows the ad's web view: it is told where the click went, sampled while
 * it is tracking, and stopped when the web view resets.
 */
public interface PingTransport {
    /** Sends one ping to url with the given headers (may be null); type tells the kind of ping. */
    void send(String url, Map<String, String> headers, int type);

    /** Whether the channel is enabled, and its own endpoints. */
    FallbackConfig getStatus();

    /** Whether the web view is still to be sampled. */
    boolean isTracking();

    /** Samples the web view once. */
    void track(View view);

    /** Where the click led (may be null). */
    void setDestination(String url);

    /** Ends the tracking. */
    void stop();
}
