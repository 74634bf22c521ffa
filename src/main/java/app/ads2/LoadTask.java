/*
 * Runs one load of a Loadable on the owner's executor and reports the outcome on the handler's
 * looper. start stores this task in owner.extra and either executes it now or schedules message 0
 * to do so later. run performs the load and posts 2 on completion, 3 with an IOException, or 4
 * with an Error to rethrow. handleMessage clears owner.extra and turns these into LoadingPeriod
 * callbacks, retrying after errors by calling start again with a growing delay. cancel removes a
 * pending start or flags the loadable and interrupts the worker, and the volatile canceled flag
 * suppresses run's messages.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import app.media.util.MediaCodecHelper;
import strings.StringDecoder;

public final class LoadTask<T extends Loadable> extends Handler implements Runnable {
    public final LoadingPeriod callback;
    /**
     * Set by cancel(true); once set, run posts nothing and handleMessage ignores all messages.
     */
    public volatile boolean canceled;
    public final T loadable;
    public IOException lastException;
    public final int index;
    /**
     * Counts consecutive failed attempts and drives the retry delay; reset to 1 when the failed
     * attempt still added samples.
     */
    public int retryCount;
    public final CmacSigner owner;
    /**
     * Kept so cancel can interrupt a load already running.
     */
    public volatile Thread runningThread;

    public LoadTask(CmacSigner owner, Looper looper, Loadable loadable, LoadingPeriod callback, int index, long defaultExecutionTime) {
        super(looper);
        this.owner = owner;
        this.loadable = (T) loadable;
        this.callback = callback;
        this.index = index;
    }

    public final void start(long delayMillis) {
        // owner.extra must be empty, so an owner holds one task at a time; handleMessage clears it
        // before a retry calls start again.
        MediaCodecHelper.checkState(this.owner.extra == null);
        this.owner.extra = this;
        // A positive delay posts message 0, which executes owner.extra later; zero or less
        // executes immediately.
        if (delayMillis > 0) {
            sendEmptyMessageDelayed(0, delayMillis);
        } else {
            this.lastException = null;
            ((ExecutorService) this.owner.target).execute(this);
        }
    }

    /**
     * A pending delayed start is removed, and without interrupt message 1 later reports the
     * cancel. A running load is flagged and its thread interrupted; without interrupt run's
     * eventual message becomes onLoadCanceled(false). With interrupt the owner is released and
     * onLoadCanceled(true) is called now, since run's messages will be dropped.
     */
    public final void cancel(boolean interrupt) {
        this.canceled = interrupt;
        this.lastException = null;
        if (hasMessages(0)) {
            removeMessages(0);
            if (!interrupt) {
                sendEmptyMessage(1);
                return;
            }
        } else {
            this.loadable.loadCanceled = true;
            if (this.runningThread != null) {
                this.runningThread.interrupt();
            }
            if (!interrupt) {
                return;
            }
        }
        this.owner.extra = null;
        SystemClock.elapsedRealtime();
        this.callback.onLoadCanceled(this.loadable, true);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (this.canceled) {
            return;
        }
        if (msg.what == 0) {
            this.lastException = null;
            CmacSigner cmacSigner = this.owner;
            ((ExecutorService) cmacSigner.target).execute((LoadTask) cmacSigner.extra);
            return;
        } else if (msg.what == 4) {
            // Errors caught in run are rethrown here so they surface on the looper thread.
            throw ((Error) msg.obj);
        } else {
            // The owner is released first so a retry's start passes its empty-slot check.
            this.owner.extra = null;
            SystemClock.elapsedRealtime();
            // A loadable flagged by cancel reports a cancel whichever message arrived, including
            // the completion posted after an interrupted load.
            if (this.loadable.loadCanceled) {
                this.callback.onLoadCanceled(this.loadable, false);
                return;
            }
            int i = msg.what;
            if (i != 1) {
                int i2 = 0;
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    IOException iOException = (IOException) msg.obj;
                    this.lastException = iOException;
                    LoadingPeriod loadCallback = this.callback;
                    loadCallback.onLoadEnded(this.loadable);
                    Handler eventHandler = loadCallback.eventHandler;
                    if (eventHandler != null) {
                        eventHandler.post(new events.LoadErrorNotifier(loadCallback, iOException));
                    }
                    // A FatalLoadException ends retrying and is stored on the owner as secondary.
                    if (iOException instanceof FatalLoadException) {
                        i2 = 3;
                    } else {
                        int playbackStateForDelegate = loadCallback.getSampleCount();
                        // More samples than at the previous load start means the attempt made
                        // progress, so the retry count restarts at 1.
                        boolean shouldRestartPeriods = playbackStateForDelegate > loadCallback.sampleCountAtLoadStart;
                        // -9223372036854775807L marks an unset time
                        if (loadCallback.length == -9223372036854775807L) {
                            SeekMap interceptingHandler = loadCallback.seekMap;
                            // With no known length or seek map duration, the load restarts from
                            // the beginning: seek state and every sample queue are reset, and the
                            // loadable is rewound to position 0 with a pending seek; a queue stays
                            // enabled unless prepared and its track is disabled.
                            if (interceptingHandler == null || interceptingHandler.getDuration() == -9223372036854775807L) {
                                loadCallback.lastSeekPosition = 0L;
                                loadCallback.notifyDiscontinuity = loadCallback.prepared;
                                int streamCount = loadCallback.sampleQueues.size();
                                for (int i3 = 0; i3 < streamCount; i3++) {
                                    boolean shouldEnable = !loadCallback.prepared || loadCallback.trackEnabledStates[i3];
                                    loadCallback.sampleQueues.valueAt(i3).reset(shouldEnable);
                                }
                                this.loadable.positionHolder.position = 0L;
                                this.loadable.seekTime = 0L;
                                this.loadable.pendingSeek = true;
                            }
                        }
                        // Recorded so the next failure can compare sample counts against it.
                        loadCallback.sampleCountAtLoadStart = loadCallback.getSampleCount();
                        i2 = shouldRestartPeriods ? 1 : 0;
                    }
                    if (i2 == 3) {
                        this.owner.secondary = this.lastException;
                        return;
                    } else if (i2 != 2) {
                        if (i2 != 1) {
                            this.retryCount++;
                        } else {
                            this.retryCount = 1;
                        }
                        int i4 = this.retryCount;
                        // Delay is min((retryCount - 1) * 1000, 5000) ms: counts 1, 3 and 8 give
                        // 0, 2000 and 5000, and 0 executes at once.
                        start(Math.min((i4 - 1) * 1000, 5000));
                        return;
                    } else {
                        return;
                    }
                }
                LoadingPeriod loadCallback2 = this.callback;
                loadCallback2.onLoadEnded(this.loadable);
                loadCallback2.loadingFinished = true;
                // Without a duration, it becomes the largest timestamp plus 10000, or 0 when that
                // is Long.MIN_VALUE; 5000000 gives 5010000, which is reported to the listener.
                if (loadCallback2.duration == -9223372036854775807L) {
                    long k = loadCallback2.getLargestTimestamp();
                    long j = k == Long.MIN_VALUE ? 0L : k + 10000;
                    loadCallback2.duration = j;
                    SourceListener sourceListener = loadCallback2.listener;
                    Object placeholder = PlaceholderObject.EMPTY;
                    loadCallback2.seekMap.isSeekable();
                    PlaceholderObject timeObject = new PlaceholderObject(j);
                    sourceListener.onInfoRefreshed(timeObject, null);
                }
                loadCallback2.periodCallback.onContinueLoadingRequested(loadCallback2);
                return;
            }
            // Message 1, from cancelling a pending start, reports a cancel without the interrupt
            // flag.
            this.callback.onLoadCanceled(this.loadable, false);
        }
    }

    @Override
    public final void run() {
        String obfuscateCLass = StringDecoder.StringDecryptor("ScKit-f835a07ca71caea17ec13446c1538348", "ScKit-13de46274f48f219");
        try {
            this.runningThread = Thread.currentThread();
            // A loadable flagged before running skips the load but still posts completion, which
            // handleMessage turns into a cancel.
            if (!this.loadable.loadCanceled) {
                String obfuscation = StringDecoder.StringDecryptor("ScKit-fe388431e69f46b8e9d27f99e4cb2820", "ScKit-13de46274f48f219") + this.loadable.getClass().getSimpleName();
                com.google.android.gms.internal.ads.l1_2.b(obfuscation.length() != 0 ? obfuscation : new String(obfuscation));
                try {
                    this.loadable.load();
                } finally {
                    com.google.android.gms.internal.ads.l1_2.e();
                }
            }
            if (this.canceled) {
                return;
            }
            sendEmptyMessage(2);
        } catch (IOException e) {
            if (this.canceled) {
                return;
            }
            obtainMessage(3, e).sendToTarget();
        } catch (InterruptedException e2) {
            // An interrupt is expected only after cancel flagged the loadable; it is posted as
            // completion and then handled as a cancel.
            MediaCodecHelper.checkState(this.loadable.loadCanceled);
            if (this.canceled) {
                return;
            }
            sendEmptyMessage(2);
        } catch (Exception e4) {
            Log.e(obfuscateCLass, StringDecoder.StringDecryptor("ScKit-324206f9a59b8ba5b358775250699696fdeb2728735dd5539076841a1db84a3de833ffbb05265b4cc6d56f1aa827c064", "ScKit-e8435199251bedb3"), e4);
            if (this.canceled) {
                return;
            }
            obtainMessage(3, new errors.UnexpectedLoadException(e4)).sendToTarget();
        } catch (OutOfMemoryError e5) {
            Log.e(obfuscateCLass, StringDecoder.StringDecryptor("ScKit-f5691e10790446d1469c615f34f6e49e7573f8f7044abb79c88cee792b740fd5cb28944ce9982cfd0c5a678e8caada1e", "ScKit-13de46274f48f219"), e5);
            if (this.canceled) {
                return;
            }
            obtainMessage(3, new errors.UnexpectedLoadException(e5)).sendToTarget();
        } catch (Error e3) {
            Log.e(obfuscateCLass, StringDecoder.StringDecryptor("ScKit-78a3de354fcbd62b5a9c735e329227f4dde0033a1125f406ea70856b1a7ee210", "ScKit-13de46274f48f219"), e3);
            if (!this.canceled) {
                obtainMessage(4, e3).sendToTarget();
            }
            throw e3;
        }
    }
}
