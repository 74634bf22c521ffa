package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

import strings.StringDecoder;

/**
 * Abstract base that counts touch gestures and turns collected data into an encrypted signal
 * string. Subclasses supply readEventSignal and readStackSignal. simulateTouch and onTouchEvent
 * hold this object's monitor while they change the counters and events.
 */
public abstract class TouchSignalCollector implements BaseObject {
    public static volatile DexLoader sharedConfig;
    public long downCount;
    public float downX;
    public float downY;
    public long moveCount;
    public DisplayMetrics displayMetrics;
    public MotionEvent currentEvent;
    public double totalDistance;
    public long upCount;
    public long cancelCount;
    public boolean hasEvent;
    public long stackSignal;
    public long accumulatedTime;
    public boolean pendingReset;
    public final LinkedList<MotionEvent> recentEvents = new LinkedList();
    public double lastRawX;
    public double lastRawY;
    public float downRawX;
    public float downRawY;
    public long accumulatedHistory;

    @Override
    public final String collectSignal(Context context) {
        char[] chars = CharTable.chars;
        // Collection in mode 1 must run off the main thread. A call on the main looper throws
        // IllegalStateException before any work starts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-a1fcc65049b651975d8c182df409f91f6a7020c595de6632b1da849c5149a17dd049b167953ceef1cb2c5990748d395e816476d36ca7cb66637d1f361f16715d", "ScKit-cc1488fb762a991d"));
        }

        // Mode 1 passes no nonce and no view, so only the task-based collection path runs.
        return buildSignal(context, null, 1, null, null, null);
    }

    @Override
    public final String collectSignalForView(Context context, String nonce, View view) {
        return buildSignal(context, nonce, 3, view, null, null);
    }

    @Override
    public final String collectSignalForActivity(Context context, View view, Activity activity) {
        // Mode 2 takes no nonce, so its payload is encrypted with a null nonce.
        return buildSignal(context, null, 2, view, null, null);
    }

    @Override
    public final String collectSignalForViewAndActivity(Context context, String nonce, View view, Activity activity) {
        return buildSignal(context, nonce, 3, view, activity, null);
    }

    /**
     * Replaces currentEvent with a synthetic ACTION_UP (action 1) at the given point scaled by
     * display density. For example, x=100 at density 2.0 becomes 200 px. The downTime is 0,
     * metaState is placed in the event-time slot, and the event's own metaState is 0.
     */
    @Override
    public final void simulateTouch(int x, int y, int metaState) {
        synchronized (this) {
            if (currentEvent != null) {
                // With resetFlag on, reset() also clears every counter and recycles recentEvents.
                // Otherwise only the previous currentEvent is recycled.
                if (ConfigRegistry.instance.reader.get(FeatureConfig.resetFlag).booleanValue()) {
                    reset();
                } else {
                    currentEvent.recycle();
                }
            }
            // If the constructor could not read display metrics, no event is made and currentEvent
            // stays null.
            if (displayMetrics != null) {
                float density = displayMetrics.density;
                float xPx = (float) x * density;
                float yPx = (float) y * density;
                currentEvent = MotionEvent.obtain(0L, metaState, 1, xPx, yPx, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);
            } else {
                currentEvent = null;
            }
            // A synthetic event leaves hasEvent false until a real touch arrives.
            hasEvent = false;
        }
    }

    public TouchSignalCollector(Context context) {
        // Any failure here is swallowed, so displayMetrics may stay null. Every later use checks
        // for that.
        try {
            if (ConfigRegistry.instance.reader.get(FeatureConfig.workerFlag).booleanValue()) {
                PayloadCipher.startDigestLoader();
            } else {
                HashTables.register(sharedConfig);
            }

            displayMetrics = context.getResources().getDisplayMetrics();

        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        synchronized (this) {
            // This applies a reset requested by a mode-3 buildSignal, under the lock and before
            // the new event is counted.
            if (pendingReset) {
                reset();
                pendingReset = false;
            }

            double rawX, rawY;
            // 这里记录通用属性
            switch (event.getAction()) {
                // DOWN restarts the path. MOVE and UP add the straight-line step from the last raw
                // point, so moving from (0,0) to (3,4) adds 5.0. Only the current position of a
                // batched MOVE is used, not its history.
                case MotionEvent.ACTION_DOWN:
                    totalDistance = 0;
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    double disX = rawX - lastRawX;
                    double disY = rawY - lastRawY;
                    totalDistance += (Math.sqrt(disX * disX + disY * disY));
                    lastRawX = rawX;
                    lastRawY = rawY;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downCount++;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A batched MOVE counts its historical samples plus the current one: a history
                    // size of 3 adds 4.
                    moveCount += event.getHistorySize() + 1;
                    try {
                        EventSignal eventSignal = readEventSignal(event);
                        if (eventSignal.primary != null && eventSignal.primaryDelta != null) {
                            // The sum is added only when both values are present. A
                            // LoaderException drops this sample's values silently.
                            accumulatedTime += eventSignal.primary + eventSignal.primaryDelta;
                        }
                        if (displayMetrics != null) {
                            if (eventSignal.secondary != null && eventSignal.secondaryDelta != null) {
                                accumulatedHistory += eventSignal.secondary + eventSignal.secondaryDelta;
                            }
                        }
                    } catch (LoaderException ignored) {
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // A copy is kept because the passed event belongs to the caller.
                    currentEvent = MotionEvent.obtain(event);
                    recentEvents.add(currentEvent);
                    // At most six copies are kept. The oldest is recycled as it is evicted.
                    if (recentEvents.size() > 6) {
                        recentEvents.remove().recycle();
                    }
                    upCount++;
                    try {
                        // Captures the call chain that delivered this UP event.
                        stackSignal = readStackSignal(new Throwable().getStackTrace());
                    } catch (LoaderException ignored) {
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    cancelCount++;
                    break;
            }
            // This is set for every action, including ones not counted above.
            hasEvent = true;
        }
    }

    /**
     * Clears counters and held events, but leaves totalDistance and the down and last raw
     * coordinates. Callers in this class hold the monitor.
     */
    public final void reset() {
        stackSignal = 0;
        downCount = 0;
        moveCount = 0;
        upCount = 0;
        cancelCount = 0;
        accumulatedTime = 0;
        accumulatedHistory = 0;

        // Events in the list are recycled through it. currentEvent is recycled on its own only
        // when the list is empty, so an event held in both places is not recycled twice.
        if (recentEvents.size() > 0) {
            Iterator localIterator = recentEvents.iterator();
            while (localIterator.hasNext()) {
                ((MotionEvent) localIterator.next()).recycle();
            }
            recentEvents.clear();
        } else if (currentEvent != null) {
            currentEvent.recycle();
        }
        currentEvent = null;
    }

    public abstract EventSignal readEventSignal(MotionEvent event)
            throws LoaderException;

    /**
     * Returns the encrypted payload, "5" when nothing was collected, or "7" when encryption threw.
     * With collectFlag on and a monitor available, timings are reported per mode (1/2/3).
     * Collection reports 1000/1008/1002 on success and 1001/1009/1003 on failure. Encryption
     * reports 1004/1010/1006 on success and 1005/1011/1007 on failure.
     */
    public final String buildSignal(Context context, String nonce, int mode, View view, Activity act, byte[] extra) {
        MessageBuilder3 builder = null;
        boolean isMonitor = false;
        String monitorErr = null;
        ErrorReporter3 monitor = null;
        long execStart = System.currentTimeMillis();
        if (ConfigRegistry.instance.reader.get(FeatureConfig.collectFlag).booleanValue()) {
            isMonitor = true;
            monitor = sharedConfig != null ? sharedConfig.randomSource : null;
            if (!ConfigRegistry.instance.reader.get(FeatureConfig.workerFlag).booleanValue()) {
                monitorErr = StringDecoder.StringDecryptor("ScKit-16f6468aeb8b6de18bd56839d2d46480", "ScKit-a872101c7665d3c4");
            } else {
                monitorErr = StringDecoder.StringDecryptor("ScKit-9e7cd92ed6711d3bf301e9d2441ce3af", "ScKit-a872101c7665d3c4");
            }
        }
        try {
            int stageTag;
            if (mode == 3) {
                // The cast requires this to be a TouchCollector. Otherwise the exception is caught
                // below and the result is "5".
                TouchCollector collector = (TouchCollector) this;
                CollectedSignalsBuilder infoBuilder = CollectedSignals.newBuilder();
                if (!TextUtils.isEmpty(collector.tag)) {
                    infoBuilder.setTag(collector.tag);
                }

                DexLoader core = TouchCollector.obtainCore(context, collector.enabled);
                collector.collect(core, infoBuilder, view, act, true);
                // Counters are cleared at the next touch, so each mode-3 signal covers only
                // touches since the previous one.
                pendingReset = true;
                builder = infoBuilder;
                stageTag = 1002;
            } else if (mode == 2) {
                TouchCollector collector = (TouchCollector) this;
                CollectedSignalsBuilder infoBuilder = CollectedSignals.newBuilder();
                // Unlike the other modes, mode 2 sets the tag even when it is empty.
                infoBuilder.setTag(collector.tag);

                DexLoader core = TouchCollector.obtainCore(context, collector.enabled);
                collector.collect(core, infoBuilder, view, act, false);
                builder = infoBuilder;
                stageTag = 1008;
            } else {
                TouchCollector collector = (TouchCollector) this;
                CollectedSignalsBuilder infoBuilder = CollectedSignals.newBuilder();
                if (!TextUtils.isEmpty(collector.tag)) {
                    infoBuilder.setTag(collector.tag);
                }

                DexLoader core = TouchCollector.obtainCore(context, collector.enabled);
                // Without an executor, no tasks run, the builder stays empty and the result is
                // "5".
                if (core.executor != null) {
                    TouchCollector.runTasks(collector.buildTasks(core, context, infoBuilder, null));
                }
                builder = infoBuilder;
                stageTag = 1000;
            }
            if (isMonitor && monitor != null) {
                monitor.report(stageTag, -1, System.currentTimeMillis() - execStart, monitorErr, null);
            }
        } catch (Exception ex) {
            if (isMonitor && monitor != null) {
                int errorTag = 1001;
                if (mode == 3) {
                    errorTag = 1003;
                } else if (mode == 2) {
                    errorTag = 1009;
                }

                monitor.report(errorTag, -1, System.currentTimeMillis() - execStart, monitorErr, ex);
            }
        }
        long encStart = System.currentTimeMillis();
        String result;
        try {
            if (builder != null && ((CollectedSignals) builder.build()).getSerializedSize() != 0) {
                result = PayloadCipher.encrypt((CollectedSignals) builder.build(), nonce);
                if (isMonitor && monitor != null) {
                    int encTag = 1004;
                    if (mode == 3) {
                        encTag = 1006;
                    } else if (mode == 2) {
                        encTag = 1010;
                    }

                    long encEnd = System.currentTimeMillis();
                    monitor.report(encTag, -1, encEnd - encStart, monitorErr, null);
                }
            } else {
                result = Integer.toString(5);
            }
        } catch (Exception ex) {
            result = Integer.toString(7);
            if (isMonitor && monitor != null) {
                int encTag = 1005;
                if (mode == 3) {
                    encTag = 1007;
                } else if (mode == 2) {
                    encTag = 1011;
                }

                long encEnd = System.currentTimeMillis();
                monitor.report(encTag, -1, encEnd - encStart, monitorErr, ex);
            }
        }
        return result;
    }

    public abstract long readStackSignal(StackTraceElement[] stackTrace)
            throws LoaderException;
}
