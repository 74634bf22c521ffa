package app.measurement;

/** Reads one app's own value of a setting, as text (null when the app has none). */
public interface ConfigReader {
    String getString(String appId, String name);
}
