package app.ads2;

/**
 * Hands a shown ad's events on: text messages to the remote request handler (callback), events
 * and messages to the local sink (secondary).
 */
public final class AdEventRelay {
    public final AdRequestHandlerBase callback;
    public final AdSink secondary;

    public AdEventRelay(AdRequestHandlerBase callback, AdSink secondary) {
        this.callback = callback;
        this.secondary = secondary;
    }
}
