package core;

import app.core.AppComponent;
import settings.SettingsStore;

/** Locator the player screens use to reach the app's settings store. */
public class PlaybackController {
    public static AppComponent f() {
        return SettingsStore.get();
    }
}
