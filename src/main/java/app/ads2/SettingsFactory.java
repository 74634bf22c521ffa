package app.ads2;

/** Creates settings for AdSessionManager. */
public interface SettingsFactory {

}
