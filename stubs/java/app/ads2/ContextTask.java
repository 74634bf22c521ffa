package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ContextTask {
    public Context context;

    public ContextTask(Context context) {
        this.context = context;
    }
}
