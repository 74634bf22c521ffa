/*
 * Runs Runnables on an Android Handler's thread, either directly or through workers that can
 * cancel all their pending work at once. schedule posts a ScheduledRunnable after converting the
 * delay to milliseconds, and returns that runnable as the cancel handle. createWorker gives a
 * HandlerWorker that shares the same Handler and tags each message with itself, so dispose can
 * remove them together. ScheduledRunnable sends any throwable from the task to
 * ErrorUtils.dispatchUncaught.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import common.ErrorDialogFragment;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.errors.ErrorUtils;

import events.EventRecord;

import strings.obfuscation.runtime.decoding.support.core.StringDecoder;

import tasks.Value;

/**
 * Scheduler which uses a {@link Handler} to execute actions.
 */
public final class HandlerScheduler extends Value {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Value.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public EventRecord schedule(Runnable run, long delay, TimeUnit unit) {
        // Both arguments are checked before anything is posted, so a null fails on the caller's
        // thread rather than later on the Handler thread.
        Objects.requireNonNull(run, StringDecoder.StringDecryptor("ScKit-997cb91d283a9275a0003d693588b684", "ScKit-3133c0550772afad"));
        Objects.requireNonNull(unit, StringDecoder.StringDecryptor("ScKit-8185f3210714de5ed0db279ee61739d9", "ScKit-3133c0550772afad"));

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // A delay of 2 SECONDS becomes 2000 ms. This path posts without a token, so only the
        // returned handle's dispose can remove the post.
        handler.postDelayed(scheduled, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Value.Worker {
        public final Handler handler;

        /**
         * It is volatile so that a dispose made on another thread is seen by schedule's checks.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public EventRecord schedule(Runnable action, long delayTime, TimeUnit unit) {
            ErrorDialogFragment disabled = ErrorDialogFragment.INSTANCE;

            Objects.requireNonNull(action, StringDecoder.StringDecryptor("ScKit-1253a1b6f5e7b559db30ea0f0e81564c", "ScKit-fe8ccf00e1b2f0d5"));
            Objects.requireNonNull(unit, StringDecoder.StringDecryptor("ScKit-8b738c3780ca07e6cf7b49a2ad6fcdcf", "ScKit-fe8ccf00e1b2f0d5"));

            // Once the worker is disposed, nothing is posted and the shared disabled handle is
            // returned.
            if (disposed) {
                return disabled;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, action);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Tag the message so it can be removed if `dispose` is called.

            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // This is checked again after sending. If dispose ran between the first check and the
            // send, its token removal may have missed this message, so it is removed here.
            if (disposed) {
                handler.removeCallbacks(scheduled);

                return disabled;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // This removes every pending message whose obj is this worker. Setting the flag first
            // makes later schedule calls post nothing.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class ScheduledRunnable implements Runnable, EventRecord {
        public final Handler handler;
        public final Runnable task;

        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void dispose() {
            disposed = true;
            // This drops the pending post, but a task that is already running keeps running.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable t) {
                // Catching here stops the throwable from leaving run and reaching the Handler's
                // Looper.
                ErrorUtils.dispatchUncaught(t);
            }
        }
    }
}
