/*
 * Creates threads named from a fixed prefix plus a counter. The constructor decides which prefix
 * is used: the no-argument one sets variant 1 and uses the default branch, while the bridge
 * constructor sets variant 0.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final int variant;

    public NamedThreadFactory() {
        this.variant = 1;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                // getAndIncrement makes the first thread number 1; the counter belongs to each
                // factory and is atomic, so threads created at the same time get distinct numbers.
                int threadNumber = this.threadCounter.getAndIncrement();
                // The capacity only sets the builder's initial size; longer names still grow it.
                StringBuilder sb = new StringBuilder(42);
                sb.append(StringDecoder.StringDecryptor("ScKit-97b25467700fbb29b3e1684957a0760594f9f79c5a7c7b1f0a30adb436bb99a8", "ScKit-9af4570d632e2e7f"));
                sb.append(threadNumber);
                return new Thread(runnable, sb.toString());
            default:
                int threadNumber2 = this.threadCounter.getAndIncrement();
                StringBuilder sb2 = new StringBuilder(25);
                sb2.append(StringDecoder.StringDecryptor("ScKit-89a0a6ff9fb9fc00982636251aca7002", "ScKit-9af4570d632e2e7f"));
                sb2.append(threadNumber2);
                return new Thread(runnable, sb2.toString());
        }
    }

    public NamedThreadFactory(DynamicBridge bridge) {
        this.variant = 0;
        this.threadCounter = new AtomicInteger(1);
    }
}
