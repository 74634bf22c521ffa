package app.ads2;

/** Makes the data source that a caching source reads through on a miss. */
public interface SettingsUri {
    /** The source as a caching source takes it; a factory that makes it as createSessionInfo gives null here. */
    default DataSource createSession() {
        return null;
    }

    /** The source as the default factory makes it; a factory that makes it as createSession gives null here. */
    default BooleanFlagProperty createSessionInfo() {
        return null;
    }
}
