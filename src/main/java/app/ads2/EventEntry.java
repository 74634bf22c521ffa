package app.ads2;

import android.os.Bundle;

/** One configured event: its key, the trigger it fires on, and the extras sent with it. */
public final class EventEntry {
    public final String key;
    public final String trigger;
    public final Bundle extras;

    public EventEntry(String key, String trigger, Bundle extras) {
        this.key = key;
        this.trigger = trigger;
        this.extras = extras;
    }
}
