package app.ads2;

import android.content.Context;

/** Supplies context to ServiceFactory2. */
public class ContextSource2 {
    public Context getContext() {
        return null;
    }
}
