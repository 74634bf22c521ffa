package app.ads2;

import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.u0_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future that, once run after its input future settles, applies a transform to the input's
 * value and settles with the result (through onInput). A failed or cancelled input, or a
 * transform that throws, settles this future the same way.
 */
public abstract class BaseTask<I, O, F> extends q0_2<O> implements Runnable {
    public be1<? extends I> inputFuture;
    public F function;

    public BaseTask(be1<? extends I> inputFuture, F function) {
        this.inputFuture = inputFuture;
        this.function = function;
    }

    public abstract Object transform(Object function, Object input) throws Exception;

    /** Settles this future with what transform returned. */
    public abstract void onInput(Object result);

    /** Settles this future with the outcome of the given one. */
    public final void setResultFuture(be1<? extends O> future) {
        n(future);
    }

    @Override
    public final void run() {
        be1<? extends I> input = this.inputFuture;
        F fn = this.function;
        if (isCancelled() || input == null || fn == null) {
            return;
        }
        this.inputFuture = null;
        if (input.isCancelled()) {
            cancel(false);
            return;
        }
        Object value;
        try {
            value = u0_2.N(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            m(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            m(e);
            return;
        }
        Object result;
        try {
            result = transform(fn, value);
        } catch (Throwable t) {
            m(t);
            return;
        } finally {
            this.function = null;
        }
        onInput(result);
    }

    @Override
    public void i() {
        // A cancelled transform cancels the input it still waits for.
        o(this.inputFuture);
        this.inputFuture = null;
        this.function = null;
    }
}
