package app.ads2;

import android.os.Bundle;

/** The options a host was given, as a bundle of named values (prefs). */
public final class OptionsHolder {
    public Bundle prefs;
}
