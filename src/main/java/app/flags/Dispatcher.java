package app.flags;

/** Told when the values behind a config store have changed. */
public interface Dispatcher {
    void onConfigChanged();
}
