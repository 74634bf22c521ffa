package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalFactory implements SignalSource<Object> {
    public final SignalComponent component;
    public final Context context;
    public final Executor executor;
    public final Scheduler scheduler;
    public final int mode;

    public SignalFactory(SignalComponent component, Context context, Executor executor, Scheduler scheduler, int mode) {
        this.component = component;
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public ListenableFuture<Object> asFuture() {
        return null;
    }
}
