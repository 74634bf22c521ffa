package app.ads2;

/** Told of a custom event an ad sends: its name and its data. */
public interface CustomEventListener extends AdViewManager {
    /** The web side's message, under the name the web view client calls it by. */
    @Override
    default void onMessage(String name, String value) {
        onCustomEvent(name, value);
    }

    void onCustomEvent(String name, String data);
}
