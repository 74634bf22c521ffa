/*
 * Measures how long named entries stay active and reports those durations as internal measurement
 * events. startTimes holds a start timestamp per name, and lastTickMillis holds the moment of the
 * last reset. endAllEvents reads both, logs each entry's duration and the overall duration, then
 * resets them through updateStartTimes. beginEvent and endEvent only check the name and hand an
 * EntryCountTask to the executor from b(). A duration is only written to the info log, not sent,
 * when there is no current screen or it is under one second.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Map;

import collection.LruMap;

import strings.protection.runtime.support.text.decoder.StringDecoder;

public final class EventTimer extends MeasurementWorker {

    public final Map<String, Integer> counters = new LruMap<>();
    public final Map<String, Long> startTimes = new LruMap<>();
    /**
     * Timestamp of the last reset; endAllEvents subtracts it from the new time to get the total
     * duration. It only moves when startTimes is non-empty.
     */
    public long lastTickMillis;

    public EventTimer(com.google.android.gms.measurement.internal.d_2 context) {
        super(context);
    }

    // Logs the elapsed time of every tracked entry and the total, then resets the start times.
    public final void endAllEvents(long elapsedTimeMillis) {
        // Fetched once before the loop, so every duration in one pass is logged against the same
        // screen.
        ScreenInfo currentScreen = measurementContext.v().getCurrentScreen(false);
        for (String screen : this.startTimes.keySet()) {
            Long startTime = this.startTimes.get(screen);
            // With elapsedTimeMillis 5000 and a start of 3500, 1500 ms is reported for that name.
            long elapsedTime = elapsedTimeMillis - startTime;
            logEventTime(screen, elapsedTime, currentScreen);
        }
        // When nothing is tracked, no total is sent and lastTickMillis keeps its old value.
        if (!this.startTimes.isEmpty()) {
            logTotalTime(elapsedTimeMillis - this.lastTickMillis, currentScreen);
        }
        // Runs after the logging so that each duration above uses the old start; the next call
        // then measures from this timestamp.
        updateStartTimes(elapsedTimeMillis);
    }

    public final void beginEvent(String eventName, long timestamp) {
        if (eventName == null || eventName.length() == 0) {
            this.measurementContext.x().warning.log(
                    StringDecoder.decode("ScKit-23c3bd5d97f03e9702fa176770b020476b36a7d4e3c3766dacd94891b8197445fad207718f0db7ba8cdf8b87af689df0",
                            "ScKit-d19e69e935e939b9"));
            return;
        }
        // beginEvent and endEvent post the same task type with the same name and timestamp,
        // differing only in the last argument: 0 here and 1 in endEvent.
        this.measurementContext.b().execute(
                new EntryCountTask(this, eventName, timestamp, 0));
    }

    public final void endEvent(String eventName, long timestamp) {
        if (eventName == null || eventName.length() == 0) {
            this.measurementContext.x().warning.log(
                    StringDecoder.decode("ScKit-23c3bd5d97f03e9702fa176770b020476b36a7d4e3c3766dacd94891b8197445fad207718f0db7ba8cdf8b87af689df0",
                            "ScKit-d19e69e935e939b9"));
            return;
        }
        this.measurementContext.b().execute(
                new EntryCountTask(this, eventName, timestamp, 1));
    }

    public final void logTotalTime(long elapsedTime, ScreenInfo currentScreen) {
        if (currentScreen == null) {
            this.measurementContext.x().info.log(
                    StringDecoder.decode("ScKit-cbc517f944955591c300f5b0800d6257b45aa2d4412027afb3f6ce4cd188b24591899930c7693424728eaa0c5bcb2d67",
                            "ScKit-d19e69e935e939b9"));
            return;
        }
        // The cut-off is strict: 999 ms is only written to the info log, while 1000 ms goes on to
        // build and send the event.
        if (elapsedTime < 1000) {
            this.measurementContext.x().info.log(
                    StringDecoder.decode("ScKit-cbc517f944955591c300f5b0800d62571b277473a1665392180c837e111341db806dbe97c9ae144c8260f15556d8971f7230d1bb4fbed728b4e28cdf0e99ffc7",
                            "ScKit-d19e69e935e939b9"), Long.valueOf(elapsedTime));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode("ScKit-1f3f34f1d776486418d626e557c466d8",
                "ScKit-d19e69e935e939b9"), elapsedTime);
        com.google.android.gms.measurement.internal.f_2.v(currentScreen, bundle, true);
        this.measurementContext.t().logInternalEvent(
                StringDecoder.decode("ScKit-501130c72fc99a60a98d9faa71ebe041",
                        "ScKit-d19e69e935e939b9"),
                StringDecoder.decode("ScKit-3d6ec1e44c11cea6fbce4785ae987ee6",
                        "ScKit-bf1509e54fd697c6"), bundle);
    }

    public final void logEventTime(String eventName, long elapsedTime, ScreenInfo currentScreen) {
        // Same gates as logTotalTime: a null screen or a duration under 1000 ms is only logged at
        // info level, and no event is sent.
        if (currentScreen == null) {
            this.measurementContext.x().info.log(
                    StringDecoder.decode("ScKit-75a0fceee5d7b77ed4fdb9dfc2e6ccdeef251dd2358572a2394c1e5de5d2988df72d1640c03a30fd4328110bbf70b9ce263355fa28579b77d260cc1ff02ca8ef",
                            "ScKit-bf1509e54fd697c6"));
            return;
        }
        if (elapsedTime < 1000) {
            this.measurementContext.x().info.log(
                    StringDecoder.decode("ScKit-75a0fceee5d7b77ed4fdb9dfc2e6ccded4baffa1474d1d6ed656609ff452600d44c534b59ad284662da5c2adad736149cb1bd62271f2e8a752e87a24465ee4f6",
                            "ScKit-bf1509e54fd697c6"), Long.valueOf(elapsedTime));
            return;
        }
        Bundle bundle = new Bundle();
        // Unlike the total, this bundle also carries the entry's name next to its duration.
        bundle.putString(StringDecoder.decode("ScKit-2fb255f7e539b87f1db56587a1547332",
                "ScKit-bf1509e54fd697c6"), eventName);
        bundle.putLong(StringDecoder.decode("ScKit-3b3d91baf5f85b011576d60824bdf021",
                "ScKit-bf1509e54fd697c6"), elapsedTime);
        com.google.android.gms.measurement.internal.f_2.v(currentScreen, bundle, true);
        this.measurementContext.t().logInternalEvent(
                StringDecoder.decode("ScKit-c24c1ad7bee215e4c87e522d73379c31",
                        "ScKit-bf1509e54fd697c6"),
                StringDecoder.decode("ScKit-bf82382fbcd351d8fcc7d324648cd806",
                        "ScKit-bf1509e54fd697c6"), bundle);
    }

    public final void updateStartTimes(long timestamp) {
        for (String eventName : this.startTimes.keySet()) {
            // Only existing keys are overwritten, so no names are added or removed and every
            // tracked entry restarts at timestamp.
            this.startTimes.put(eventName, timestamp);
        }
        if (!this.startTimes.isEmpty()) {
            this.lastTickMillis = timestamp;
        }
    }
}
