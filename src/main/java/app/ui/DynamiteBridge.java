package app.ui;

import settings.SettingsStore;

/** Appends a stored setting and a tail to a builder and returns the text; as ValueAppender. */
public class DynamiteBridge {
    public static String appendPreference(SettingsStore store, String key, String def, StringBuilder sb, String tail) {
        return ValueAppender.append(store, key, def, sb, tail);
    }
}
