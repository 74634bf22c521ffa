package app.ads2;

/**
 * The ping channel an ad's web view client is configured with: it sends the ad's tracking pings
 * and follows the web view after a click (see PingTransport).
 */
public interface AdLogger extends PingTransport {
}
