package app.ads2;

import java.util.Map;

/** A channel that sends tracking pings itself; PingSender hands it every event while it exists. */
public interface PingTransport {
    /** Sends one ping to url with the given headers (may be null); type tells the kind of ping. */
    void send(String url, Map<String, String> headers, int type);

    /** Whether the channel is enabled, and its own endpoints. */
    FallbackConfig getStatus();
}
