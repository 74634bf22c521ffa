/*
 * Base class for measurement workers that must be started exactly once before use. The constructor
 * bumps the shared `services.E` counter. `start` runs `onInitialize`, and only when that returns
 * false does it count the worker in `services.F` and mark it started. `ensureStarted` throws until
 * then.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

import protection.runtime.core.support.text.strings.StringDecoder;

public abstract class GuardedTask extends MeasurementWorker {
    public boolean started;

    public GuardedTask(d_2 context) {
        super(context);
        this.services.E++;
    }

    public abstract boolean onInitialize();

    /**
     * Guards worker operations: throws `IllegalStateException` while `started` is false.
     */
    public final void ensureStarted() {
        if (!this.started) {
            throw new IllegalStateException(StringDecoder
                    .StringDecryptor(
                            "ScKit-99f3b6ecde42e1933ae8267e8a7909f9", "ScKit-050f3a83f09ea94f"));
        }
    }

    /**
     * A second call after a successful start throws. If `onInitialize` returns true, `started`
     * stays false, so a later `start` runs `onInitialize` again and `ensureStarted` keeps
     * throwing.
     */
    public final void start() {
        if (this.started) {
            throw new IllegalStateException(StringDecoder
                    .StringDecryptor(
                            "ScKit-6ada7c52593f0d49230a736aa2d2ddfb6eafe254e97d6b6963afefeeb6b145fe", "ScKit-050f3a83f09ea94f"));
        } else if (!onInitialize()) {
            this.services.F.incrementAndGet();
            this.started =(true);
        }
    }
}
