/*
 * Records timing data into a shared signal message when run. It reads the current time through a
 * reflectively loaded method and writes it into the message builder inherited from AsyncTask2.
 * When a start time was supplied, it also writes the elapsed time and the start value. The
 * constructor passes two encoded strings, the request builder, the task index and the constant 25
 * to the superclass. All writes happen while holding the builder's lock.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

import strings.StringDecoder;

public final class AdIdSignalTask extends AsyncTask2 {
    /**
     * Start time supplied by the caller. Zero means no start was recorded, and then only the
     * current timestamp is written.
     */
    public final long timestampNanos;

    public AdIdSignalTask(DexLoader dexLoader, AdRequestBuilder4 requestBuilder, long timestampNanos, int taskIndex) {
        super(dexLoader, StringDecoder.StringDecryptor("ScKit-00e41bc1b54e8c471b7987c3e8dfac5ed57574900b5d918219ca0ad4497cc4719cdcd9f496da8e207b1fd53e4baadf55a2df260033c43a673bc6c392d2c9c9dda4952fe334bcd37d154b4d198b5974ec", "ScKit-c32a00a11fcbcc5f"), StringDecoder.StringDecryptor("ScKit-91a0713fa2f2b4c46d1000af5f4d87bdd3030b35753aeb617c0dff7d4eb9f27620538e29780722570314386ec7c31eba", "ScKit-c32a00a11fcbcc5f"), requestBuilder, taskIndex, 25);
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // timeMethod is invoked statically with a null receiver and must return a Long. A failure
        // inside the reflected call surfaces as InvocationTargetException.
        long now = ((Long) timeMethod.invoke(null)).longValue();
        synchronized (messageBuilder) {
            // Whenever isBuilt is set, copyOnWrite runs and the flag is cleared before the setter
            // touches instance. The same check repeats before each of the three setters.
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            SignalMessage.setTimestampNanos((SignalMessage) messageBuilder.instance, now);
            long start = this.timestampNanos;
            if (start != 0) {
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                // Example: start 1,000 and now 4,500 give an elapsed value of 3,500.
                SignalMessage.setElapsedNanos((SignalMessage) messageBuilder.instance, now - start);
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                SignalMessage.setStartNanos((SignalMessage) messageBuilder.instance, this.timestampNanos);
            }
        }
    }
}
