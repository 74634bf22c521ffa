package app.ads2;

import app.flags.Setting;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ToggleKeys {
    public static final Setting<Boolean> toggleSetting = null;

    private ToggleKeys() {
    }
}
