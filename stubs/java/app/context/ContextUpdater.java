package app.context;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ContextUpdater {
    public static void update(Context context) {
    }
}
