/*
 * Registers one change listener per named preference file. openPreferences uses the default file
 * for one encoded name and a private named file for any other name, then stores the listener under
 * that name; repeat calls for a name return early.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

public final class PreferenceStore {

    public final TaskDispatcher2 settings;
    public final Context context;
    /** The metadata bundle the store reads flags from; null until set. */
    public android.os.Bundle preferences;
    public final List<PreferenceObserver> listeners = new ArrayList<>();
    /**
     * Holding each listener here keeps it reachable, since SharedPreferences keeps registered
     * listeners only weakly.
     */
    public final Map<String, PreferenceListener> prefsByName = new HashMap<>();

    public PreferenceStore(Context context, TaskDispatcher2 settings) {
        this.context = context;
        this.settings = settings;
    }

    public final void openPreferences(String name) {
        // Locking makes the check and the insert atomic, so concurrent calls register one listener
        // per name.
        synchronized(this) {
            if(prefsByName.containsKey(name)) {
                return;
            }
            SharedPreferences prefs;
            if(StringDecoder.s("ScKit-f2eca04bf60393fa66ae3de1f145637f", "ScKit-c7d84cb6eb37b3eb").equals(name)) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                // Mode 0 is MODE_PRIVATE.
                prefs = context.getSharedPreferences(name, 0);
            }
            PreferenceListener listener = new PreferenceListener(this, name);
            prefsByName.put(name, listener);
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
