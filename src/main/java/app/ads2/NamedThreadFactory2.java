/*
 * Creates threads with sequential names, in one of two modes chosen by the constructor. In kind 0
 * it asks the platform default factory for a thread and renames it with a fixed decoded prefix
 * plus the counter. In kind 1 it builds a plain Thread named from a decoded prefix, the caller's
 * string, a decoded separator and the counter. value holds either the delegate factory or the
 * string, and newThread casts it back according to kind.
 */
package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

public final class NamedThreadFactory2 implements ThreadFactory {
    // 0: wraps the default thread factory, 1: builds threads named after a prefix string
    public final int kind;
    public final Object value;
    /**
     * Shared by all calls; getAndIncrement hands out 1, 2, 3 and so on, so each thread gets a
     * distinct number even when threads are created concurrently.
     */
    public final AtomicInteger counter;

    public NamedThreadFactory2() {
        this.kind = 0;
        this.value = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }

    public NamedThreadFactory2(String str) {
        this.kind = 1;
        this.value = str;
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                {
                    Thread delegate = ((ThreadFactory) this.value).newThread(r);
                    int counterValue = this.counter.getAndIncrement();
                    StringBuilder sb = new StringBuilder(16);
                    sb.append(StringDecoder.decode("ScKit-b3c2f07d562c8f25bc8873834d6db2c1", "ScKit-f241aef1c196c021"));
                    sb.append(counterValue);
                    delegate.setName(sb.toString());
                    return delegate;
                }
            default:
                {
                    String str = (String) this.value;
                    int thisCounterValue = this.counter.getAndIncrement();
                    StringBuilder sb2 = new StringBuilder(str.length() + 23);
                    sb2.append(StringDecoder.decode("ScKit-31e5d0a2273107a32415459fb5440578", "ScKit-688e4fb7a7c7b3c0"));
                    sb2.append(str);
                    sb2.append(StringDecoder.decode("ScKit-a340a97ad6173daea6a4170006bdb78d", "ScKit-688e4fb7a7c7b3c0"));
                    sb2.append(thisCounterValue);
                    String finalName = sb2.toString();
                    return new Thread(r, finalName);
                }
        }
    }
}
