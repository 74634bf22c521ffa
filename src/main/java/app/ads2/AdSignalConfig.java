package app.ads2;

/** The signal settings that a mapper passes on unchanged. */
public interface AdSignalConfig {
}
