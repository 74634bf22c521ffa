package app.ads2;

/** The settings of an ad web view, configured before it loads. */
public interface SettingsHandle {
}
