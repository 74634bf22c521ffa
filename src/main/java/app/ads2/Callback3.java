package app.ads2;

import android.content.Context;

/** Receives the context a config or ad component works in. */
public interface Callback3 {
    void onContext(Context context);
}
