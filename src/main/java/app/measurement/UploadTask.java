package app.measurement;

import android.content.Context;

import app.kit.Clock;

import com.google.android.gms.measurement.internal.b_2;

/**
 * What a scheduled measurement step needs from its owner (the runtime or the engine): the
 * application context, the clock, the worker executor and the log sinks.
 */
public interface UploadTask {
    Context getContext();

    Clock getClock();

    TaskExecutor getLogger();

    b_2 getLogger2();

    /** Told before a scheduled step runs on the owner; owners that need no preparation keep this empty. */
    default void cancel() {
    }
}
