package app.ads2;

import android.content.Context;

/** Told when an ad is attached to a context and when that context pauses and resumes. */
public interface ContextListener {
    void onAdAttached(Context context);

    void onAdPaused(Context context);

    void onAdResumed(Context context);
}
