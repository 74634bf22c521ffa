package app.ui;

import android.content.SharedPreferences;

/** Appends a stored string, then a fixed tail, to a builder. */
public final class TextBuilder {

    public static void appendString(SharedPreferences prefs, String key, String fallback, StringBuilder builder, String tail) {
        builder.append(prefs.getString(key, fallback));
        builder.append(tail);
    }
}
