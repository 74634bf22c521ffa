/*
 * Passes the binder received in onServiceConnected to a thread blocked in awaitBinder through a
 * blocking queue. awaitBinder waits up to the given timeout and returns the first binder queued,
 * or throws TimeoutException. The bound flag makes every later call throw IllegalStateException.
 */
package app.errordialog;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import protection.kit.runtime.core.decoding.strings.StringDecoder;

public class BinderQueueConnection implements ServiceConnection {
    /**
     * Set before polling, so a call that times out still uses up the single allowed wait.
     */
    public boolean bound = false;
    /**
     * Unbounded, so add in the connection callback never blocks or fails for lack of capacity.
     */
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    // Waits for the binder delivered by onServiceConnected; may only be called once.
    public IBinder awaitBinder(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        com.google.android.gms.common.internal.a_2.g(StringDecoder.StringDecryptor("ScKit-0765269c980c03cf8afe92b72cc5e6aa47c012419b664f17583106b1cecf394a3079f0eac859b038093f8f0c4c48421d09ac3a90c8629432c0913f9fd9b757371d0f334c425f107b0161b6129ef2cf38", "ScKit-f2ca7e5ff4ef105e"));
        if (this.bound) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-a45387d78854da78c6d4cd4cc84cbbf7c735fd29ccbfd5e7c582a2bbcb4756cffc584e4a054123ccb3cde1f794c3bb7cc967645270a2508294853d8dc10f1198", "ScKit-f2ca7e5ff4ef105e"));
        }
        this.bound = true;
        // poll returns null when nothing arrives within the timeout, which becomes the
        // TimeoutException below.
        IBinder poll = this.binderQueue.poll(j, timeUnit);
        if (poll != null) {
            return poll;
        }
        throw new TimeoutException(StringDecoder.StringDecryptor("ScKit-3738b18f16d39554894afe121edf2f7fb9733ae27fc97db8b252e5a752acbd4996624d4678a85f62333665683471b341", "ScKit-f2ca7e5ff4ef105e"));
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.binderQueue.add(iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
