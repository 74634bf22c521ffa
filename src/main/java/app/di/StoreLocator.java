package app.di;

import app.core.AppComponent;
import settings.SettingsStore;

/** Another way in to the app's settings store. */
public class StoreLocator {
    /** Set once the measurement runtime is up; until then measurement flags give their defaults. */
    public static volatile Object sharedInstance;

    public static AppComponent createDefault() {
        return SettingsStore.get();
    }

    public static AppComponent get() {
        return SettingsStore.get();
    }

    public static AppComponent getSettings() {
        return SettingsStore.get();
    }

    /** The scheduler of the settings store; none is held here, so null. */
    public static app.ads2.Scheduler getScheduler() {
        return null;
    }

    /** The settings locator as some screens reach it through this class. */
    public static class MiscUtils extends app.di.MiscUtils {
    }
}
