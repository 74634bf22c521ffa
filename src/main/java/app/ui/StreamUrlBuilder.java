package app.ui;

import android.content.SharedPreferences;

/** Appends a stored string to a URL being built and returns the text. */
public class StreamUrlBuilder {
    public static String build(SharedPreferences prefs, String key, String def, StringBuilder sb) {
        sb.append(prefs.getString(key, def));
        return sb.toString();
    }
}
