package app.ui;

import android.content.SharedPreferences;
import android.widget.TextView;

/** Shows a stored string in a text view. */
public class TextViewBinder {
    public static void bindString(SharedPreferences prefs, String key, String def, TextView view) {
        view.setText(prefs.getString(key, def));
    }
}
