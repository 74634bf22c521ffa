package app.ui;

import settings.SettingsStore;

/** Appends a stored setting and a tail to a builder and returns the text. */
public class ValueAppender {
    public static String append(SettingsStore store, String key, String def, StringBuilder sb, String tail) {
        sb.append(store.getString(key, def));
        sb.append(tail);
        return sb.toString();
    }
}
