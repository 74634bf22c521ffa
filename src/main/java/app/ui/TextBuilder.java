package app.ui;

import android.content.SharedPreferences;

/** Appends a stored string and a tail to a builder and returns the text. */
public class TextBuilder {
    public static String appendString(SharedPreferences prefs, String key, String def, StringBuilder sb, String tail) {
        sb.append(prefs.getString(key, def));
        sb.append(tail);
        return sb.toString();
    }
}
