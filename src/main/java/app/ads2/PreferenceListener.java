package app.ads2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The change listener a PreferenceStore registers on one preferences file: each change goes to the
 * store's observers with the file's name.
 */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceStore store;
    public final String name;

    public PreferenceListener(PreferenceStore store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        List<PreferenceObserver> observers;
        synchronized (store) {
            observers = new ArrayList<>(store.listeners);
        }
        for (PreferenceObserver observer : observers) {
            observer.onPreferenceChanged(name, prefs, key);
        }
    }
}
