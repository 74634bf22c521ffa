package app.ads2;

/** Told of a custom event an ad sends: its name and its data. */
public interface CustomEventListener {
    void onCustomEvent(String name, String data);
}
