/*
 * Runnable future that wraps a TaskSupplier or Callable in an adapter held in delegate. run()
 * executes the adapter and then drops it, and i() interrupts it when k() allows and drops it too,
 * so the adapter is released once work finishes or is cancelled.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import strings.protection.runtime.encoding.codec.support.StringDecoder;
import app.di.MessageFormatter;

public final class DelegatingFutureTask<V> extends com.google.android.gms.internal.ads.q0_2<V> implements RunnableFuture<V> {
    /**
     * Volatile and copied to a local before each use, so a concurrent clear between the null check
     * and the call cannot cause a NullPointerException.
     */
    public volatile AbstractFutureBase<?> delegate;

    public DelegatingFutureTask(TaskSupplier<V> supplier) {
        this.delegate = new FutureAdapter(this, supplier);
    }

    public DelegatingFutureTask(Callable<V> callable) {
        this.delegate = new CallableAdapter(this, callable);
    }

    @Override
    public final String h() {
        AbstractFutureBase<?> d = this.delegate;
        if (d != null) {
            String description = d.toString();
            // The capacity is the delegate's text length plus 7 for the surrounding decoded
            // strings.
            return MessageFormatter.format(new StringBuilder(description.length() + 7),
                    StringDecoder.decode("ScKit-14331c21e4aab19b00b4dec6fee8338e",
                    "ScKit-bfa7712e88b8e310"), description,
                    StringDecoder.decode("ScKit-1c3e7e128ae9474ffa412cc51472db20",
                    "ScKit-bfa7712e88b8e310"));
        }
        return super.h();
    }

    @Override
    public final void i() {
        // The adapter is interrupted only when k() is true, but it is cleared either way.
        if (k()) {
            AbstractFutureBase<?> d = this.delegate;
            if (d != null) {
                d.interruptTask();
            }
        }
        this.delegate = null;
    }

    @Override
    public final void run() {
        AbstractFutureBase<?> d = this.delegate;
        if (d != null) {
            d.run();
        }
        this.delegate = null;
    }
}
