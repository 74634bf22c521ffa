package app.ads2;

/** Takes an ad view message from the web side: its name and its optional value. */
public interface AdViewManager {
    void onMessage(String name, String value);
}
