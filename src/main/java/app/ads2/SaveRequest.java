package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

/** A request to save received flag values: the context to write them with and the preferences that keep the save time. */
public final class SaveRequest {
    public Context context;
    public SharedPreferences prefs;
}
