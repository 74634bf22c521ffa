package app.ads2;

/** Where the SDK's settings came from: the package they were made for, whether they were validated, and their load state. */
public interface SettingsSource2 {
    String getPackageName();

    Boolean isValidated();

    int getState();
}
