package app.ads2;

import java.util.HashMap;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class KeyedPrefsListener {
    public PreferenceMonitor preferenceMonitor;
    public HashMap hashMap;

    public KeyedPrefsListener(PreferenceMonitor preferenceMonitor, HashMap hashMap) {
        this.preferenceMonitor = preferenceMonitor;
        this.hashMap = hashMap;
    }
}
