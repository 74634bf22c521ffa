package app.ads2;

import java.util.ArrayList;

import app.ads.TestDeviceConfig;

/**
 * The app-wide ads settings every request is built with: the request configuration, which starts
 * with both tags unset (-1), no rating and no test devices.
 */
public final class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();

    public TestDeviceConfig testDeviceConfig = new TestDeviceConfig(-1, -1, null, new ArrayList<>());

    public static SettingsManager getInstance() {
        return instance;
    }
}
