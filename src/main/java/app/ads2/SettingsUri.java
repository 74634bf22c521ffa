package app.ads2;

/** Makes the data source that a caching source reads through on a miss. */
public interface SettingsUri {
    DataSource createSession();
}
