package app.ads2;

/** An event an ad sends to the app: its name and its data. */
public final class AppEvent {
    public String name;
    public String payload;
}
