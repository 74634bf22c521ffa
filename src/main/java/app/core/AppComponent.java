package app.core;

import settings.SettingsStore;

/** Base of the app-wide components that locators hand out; the settings store is one. */
public class AppComponent {
    public static AppComponent getSettings() {
        return SettingsStore.get();
    }
}
