package app.ads2;

/** An event an ad sends to the app: its name and its payload. */
public final class AppEvent {
    public final String name;
    public final Object payload;

    public AppEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
