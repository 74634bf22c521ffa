package app.ads2;

/**
 * Hands a shown ad's events on: text messages to the remote request handler (callback), events
 * and messages to the local sink (secondary).
 */
public final class AdEventRelay {
    public AdRequestHandlerBase callback;
    public AdSink secondary;
}
