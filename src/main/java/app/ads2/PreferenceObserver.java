package app.ads2;

import android.content.SharedPreferences;

/** Told by a PreferenceStore when a value changes in one of the preferences files it opened. */
public interface PreferenceObserver {
    void onPreferenceChanged(String name, SharedPreferences prefs, String key);
}
