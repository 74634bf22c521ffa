package app.ads2;

import android.os.Bundle;

/** One trigger of the app's event config (EventConfigStore.triggers): its key, two flags and extras. */
public final class TriggerEntry {
    public final String key;
    public final boolean secondaryFlag;
    public final boolean primaryFlag;
    public final Bundle extras;

    public TriggerEntry(String key, boolean secondaryFlag, boolean primaryFlag, Bundle extras) {
        this.key = key;
        this.secondaryFlag = secondaryFlag;
        this.primaryFlag = primaryFlag;
        this.extras = extras;
    }
}
