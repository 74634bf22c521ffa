package app.ads2;

/** An event an ad sends to the app: its name and its data. */
public final class AppEvent {
    public final String name;
    public final String payload;

    public AppEvent(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }
}
