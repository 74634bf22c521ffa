/*
 * A Provider2 whose get() builds an object chosen by the kind fixed at construction. Kind 0 gives
 * a single-thread executor wrapped as a Scheduler, 1 a SizedContainer of 6, 2 a decoded string, 3
 * a BackoffPolicy and 4 a random non-negative number as text. Kind 5 gives a RemoteCallHolder and
 * any other value a FallbackProvider. Kinds 0, 1, 3, 5 and the fallback build a new object on
 * every call.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import containers.SizedContainer;
import strings.StringDecoder;

public final class ExecutorFactory2 implements Provider2 {

    public final int kind;

    public ExecutorFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        if (kind == 0) {
            // One core thread and one maximum thread with an unbounded queue, so tasks run one at
            // a time in submission order. allowCoreThreadTimeOut lets that one thread exit after
            // 60 idle seconds and be recreated on the next task.
            ThreadPoolExecutor executor =
                    new ThreadPoolExecutor(
                            1,
                            1,
                            60L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            Executors.defaultThreadFactory());
            executor.allowCoreThreadTimeOut(true);

            // Wrapping hides the ThreadPoolExecutor's tuning setters from callers; the branches
            // below then choose an adapter by the runtime type of the wrapper.
            ExecutorService raw =
                    Executors.unconfigurableExecutorService(executor);

            Scheduler scheduler;
            if (raw instanceof Scheduler) {
                scheduler = (Scheduler) raw;
            } else if (raw instanceof ScheduledExecutorService) {
                scheduler =
                        new ScheduledExecutorWrapper(
                                (ScheduledExecutorService) raw);
            } else {
                scheduler =
                        new ExecutorWrapper(
                                raw);
            }

            // Throws NullPointerException with a decoded message if no scheduler was produced.
            return Objects.requireNonNull(
                    scheduler,
                    StringDecoder.StringDecryptor(
                            "ScKit-9e58d9420afa26d72bba210298e3bbd5c41cfde9b6d14dc6dbeca9c111346235a23457761393dc7c14d19e1db47ea497a5f851aecb5b6804cf232df2141e10b4",
                            "ScKit-520c5a5f9881c50c"));

        } else if (kind == 1) {
            return new SizedContainer(6);

        } else if (kind == 2) {
            return StringDecoder.StringDecryptor(
                    "ScKit-43aa96341a88e3230feca2ce21553d3f",
                    "ScKit-bedf020eed9a8e75");

        } else if (kind == 3) {
            // Each call creates a fresh policy with the fixed arguments 15, 16 and 1005.
            return new BackoffPolicy(
                    15,
                    16,
                    1005);

        } else if (kind != 4) {
            // Kinds 0 to 4 are handled elsewhere, so here 5 yields a RemoteCallHolder and every
            // other value, including negatives and 6 or more, yields a FallbackProvider.
            return kind != 5
                    ? new FallbackProvider()
                    : new RemoteCallHolder();

        } else {
            // Masking with 0x7fffffff clears the sign bit so the text is never negative: nextInt
            // returning -5 (0xFFFFFFFB) becomes 2147483643. The shared SessionHolder random is
            // used, not a new generator.
            return Objects.requireNonNull(
                    String.valueOf(
                            SessionHolder.INSTANCE
                                    .random
                                    .nextInt()
                                    & 0x7fffffff),
                    StringDecoder.StringDecryptor(
                            "ScKit-9e58d9420afa26d72bba210298e3bbd5c41cfde9b6d14dc6dbeca9c111346235a23457761393dc7c14d19e1db47ea497a5f851aecb5b6804cf232df2141e10b4",
                            "ScKit-520c5a5f9881c50c"));
        }
    }
}
