package app.ads2;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalTask<T> implements Callable<T> {
    public final SignalCollector collector;
    public final String name;
    public final Object source;
    public final Bundle extras;

    public SignalTask(SignalCollector collector, String name, Object source, Bundle extras) {
        this.collector = collector;
        this.name = name;
        this.source = source;
        this.extras = extras;
    }

    @Override
    public T call() {
        return null;
    }
}
