package app.ads2;

/** Holds the app-level configuration a snapshot holder is built with. */
public interface AppConfigHolder {
}
