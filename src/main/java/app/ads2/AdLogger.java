package app.ads2;

/**
 * The ping channel an ad's web view client is configured with: it sends the ad's tracking pings
 * and follows the web view after a click (see PingTransport).
 */
public abstract class AdLogger implements PingTransport {
    /** The listener proxy an ad's web view client is configured with; null until set. */
    public ListenerProxy adListener;
}
