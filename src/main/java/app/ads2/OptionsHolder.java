package app.ads2;

import android.os.Bundle;

/** The options a host was given, as a bundle of named values (prefs). */
public final class OptionsHolder {
    public final Bundle prefs;

    public OptionsHolder(Bundle prefs) {
        this.prefs = prefs;
    }
}
