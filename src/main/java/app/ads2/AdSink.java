package app.ads2;

/** Takes a shown ad's events and text messages, as the ad's relay hands them on. */
public interface AdSink {
    void handle(AdEvent event);

    void handleMessage(String message);
}
