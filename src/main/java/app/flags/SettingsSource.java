package app.flags;

/** A source of flag values by name. */
public interface SettingsSource {
    Object getString(String key);
}
