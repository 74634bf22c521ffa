/*
 * Runnable that marks the start or end of a keyed timed interval on an EventTimer: action 0 starts
 * one, and any other value ends one. A start raises the key's nesting count and keeps the first
 * start time. An end lowers the count. When the count reaches zero it logs that key's elapsed
 * time, and when no keys remain it also logs the total span since lastTickMillis. Both paths call
 * checkState and pass the key to a_2.e before touching counters.
 */
package app.measurement;

import strings.StringDecoder;

public final class EntryCountTask implements Runnable {

    public final EventTimer tracker;

    public final String key;

    public final int action;

    public final long timestamp;

    @Override
    public final void run() {
        switch(action) {

            case 0: {
                EventTimer tracker = this.tracker;
                String key = this.key;
                long timestamp = this.timestamp;

                final EventTimer timeTracker = tracker;
                timeTracker.checkState();
                com.google.android.gms.common.internal.a_2.e(key);

                // With no key open, this start begins the total span that is logged once every key
                // has ended.
                if (timeTracker.counters.isEmpty()) {
                    timeTracker.lastTickMillis = timestamp;
                }

                // Starting "x" twice gives count 2 but keeps the first timestamp, because
                // startTimes is written only for a new key.
                Integer numField = timeTracker.counters.get(key);
                if (numField != null) {
                    timeTracker.counters.put(key, numField + 1);
                } else if (timeTracker.counters.size() >= 100) {
                    // New keys are refused once 100 distinct keys are open; a message is logged
                    // and nothing is stored.
                    timeTracker.services.x().i.a(StringDecoder.decode("ScKit-dbde99ccfef946ed3b21185593df1f33472aa6d73e8fd8b45dcca9eb7350ee31", "ScKit-bc23dfdac8f180e1"));
                } else {
                    timeTracker.counters.put(key, 1);
                    timeTracker.startTimes.put(key, timestamp);
                }
                return;
            }

            default: {
                EventTimer tracker = this.tracker;
                String key = this.key;
                long timestamp = this.timestamp;

                final EventTimer timeTracker = tracker;
                timeTracker.checkState();
                com.google.android.gms.common.internal.a_2.e(key);

                int updated;
                Integer numField = timeTracker.counters.get(key);
                if (numField != null) {
                    // Screen info is read before the count changes and is passed to both log
                    // calls.
                    ScreenInfo viewInfo = timeTracker.services.v().getCurrentScreen(false);
                    updated = numField - 1;
                    // Only the final matching end logs time; two starts followed by one end leave
                    // a count of 1 and log nothing.
                    if (updated == 0) {
                        timeTracker.counters.remove(key);
                        Long startTimeField = timeTracker.startTimes.get(key);
                        if (startTimeField == null) {
                            timeTracker.services.x().f.a(StringDecoder.decode("ScKit-4a8434dc0b13214ee7279c91fd0179ed205d23882a22773557a5fab104afef1d83037d29b7bb5f441b2c1202d170601b", "ScKit-bc23dfdac8f180e1"));
                        } else {
                            long startTime = (long) startTimeField;
                            timeTracker.startTimes.remove(key);
                            // Elapsed time is the end timestamp minus the first start, for example
                            // 5000 - 2000 = 3000.
                            timeTracker.logEventTime(key, timestamp - startTime, viewInfo);
                        }

                        if (timeTracker.counters.isEmpty()) {
                            long lastTickMillis = timeTracker.lastTickMillis;
                            // Zero means no total span is open; resetting it to zero after logging
                            // lets the next start begin a fresh span.
                            if (lastTickMillis == 0) {
                                timeTracker.services.x().f.a(StringDecoder.decode("ScKit-b384d1ccef3742c0cc00e8b0fbad3bf3461af49923e13dcb03c561c015656dd28997b8cb1df92dbecc73392df67d9682", "ScKit-bc23dfdac8f180e1"));
                            } else {
                                timeTracker.logTotalTime(timestamp - lastTickMillis, viewInfo);
                                timeTracker.lastTickMillis = 0;
                            }
                        }

                    } else {
                        timeTracker.counters.put(key, updated);
                    }
                } else {
                    // An end for a key that has no count only logs a message naming the key.
                    timeTracker.services.x().f.b(StringDecoder.decode("ScKit-4352ec9ce8337e85db49c3e5281f6d482400aa3bc2c5d67923fdaeb714eb59706e27faafdc3f48c0323489536ff52435319710820fb6d8fccd7af03685ef8ce8", "ScKit-bc23dfdac8f180e1"), key);
                }
                return;
            }
        }
    }

    /**
     * Both branches assign the same fields; opcode only selects which path run takes.
     */
    public EntryCountTask(EventTimer entry, String key, long currentTime, int opcode) {
        action = opcode;

        switch(action) {

            case 0: {
                tracker = entry;
                this.key = key;
                timestamp = currentTime;
                break;
            }

            default:
                tracker = entry;
                this.key = key;
                timestamp = currentTime;
        }
    }
}
