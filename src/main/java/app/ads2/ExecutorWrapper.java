/*
 * Adapts either a plain Executor or an ExecutorService to the BaseExecutorService type, and mode
 * records which constructor was used. Task submission is forwarded in both modes. Lifecycle
 * queries and shutdown are forwarded only in mode 1; in mode 0 the wrapper reports itself as never
 * shut down or terminated and rejects shutdown and awaiting with UnsupportedOperationException.
 */
package app.ads2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

public class ExecutorWrapper extends BaseExecutorService {
    // 0: wraps a plain Executor, 1: wraps an ExecutorService
    public final int mode;
    /**
     * Held as Object and cast according to mode on each call, so mode and the real type must
     * agree; each constructor sets both together.
     */
    public final Object executor;

    /**
     * Java picks the ExecutorService constructor for any argument statically typed as
     * ExecutorService, because it is the more specific overload, so this one sees only values
     * typed as Executor. Unlike that constructor, it does not reject null.
     */
    public ExecutorWrapper(Executor executor) {
        this.mode = 0;
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        if (mode == 0) {
            throw new UnsupportedOperationException();
        }
        return ((ExecutorService) this.executor).awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        if (mode == 0) {
            ((Executor) this.executor).execute(command);
            return;
        }
        ((ExecutorService) this.executor).execute(command);
    }

    @Override
    public final boolean isShutdown() {
        if (mode == 0) {
            return false;
        }
        return ((ExecutorService) this.executor).isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        if (mode == 0) {
            return false;
        }
        return ((ExecutorService) this.executor).isTerminated();
    }

    @Override
    public final void shutdown() {
        if (mode == 0) {
            throw new UnsupportedOperationException();
        }
        ((ExecutorService) this.executor).shutdown();
    }

    @Override
    public final List shutdownNow() {
        if (mode == 0) {
            throw new UnsupportedOperationException();
        }
        return ((ExecutorService) this.executor).shutdownNow();
    }

    @Override
    public String toString() {
        // Only the service-backed form appends the wrapped service's text; the builder capacity is
        // the two lengths plus 2, a size hint that the builder can grow past.
        if (mode == 1) {
            String string = super.toString();
            String string2 = String.valueOf((ExecutorService) this.executor);
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(string).length() + 2 + string2.length());
            return text.StringBuilders.concat(stringBuilder, string, StringDecoder.StringDecryptor("ScKit-b9808abccefa0e09150193af950bed2c", "ScKit-727e7204a4a43551"), string2, StringDecoder.StringDecryptor("ScKit-7ed0c58b41b73ac1ecd161fd4097ca84", "ScKit-727e7204a4a43551"));
        }
        return super.toString();
    }

    public ExecutorWrapper(ExecutorService executor) {
        this.mode = 1;
        // Null is rejected here with NullPointerException, so a mode 1 wrapper always has a
        // service to cast.
        Objects.requireNonNull(executor);
        this.executor = executor;
    }
}
