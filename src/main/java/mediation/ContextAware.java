package mediation;

import android.content.Context;

/** A mediation adapter that is told when the context (usually the Activity) it shows in changes. */
public interface ContextAware {
    void attachContext(Context context);
}
