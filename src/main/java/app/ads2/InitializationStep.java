package app.ads2;

import android.content.Context;

/** One step of starting an adapter or service; a failure is reported as InitializationException. */
public interface InitializationStep {
    void initialize(boolean enabled, Context context, InitializationCallback callback) throws InitializationException;
}
