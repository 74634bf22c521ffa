package app.ads2;

/** An audio sink or processor cannot take the given audio format. */
public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
