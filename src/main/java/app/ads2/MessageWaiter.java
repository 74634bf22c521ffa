/*
 * Carries one message to a playback engine's thread and lets another thread block until that
 * message has been handled. send marks the waiter started; if the engine is unreleased and its
 * thread is alive, send posts message 14 carrying this object to the engine's handler, and
 * otherwise it logs a warning and finishes as failed. Whoever handles the message calls finish,
 * which sets done and wakes awaitDone.
 */
package app.ads2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeoutException;

import strings.StringDecoder;

public final class MessageWaiter {
  public boolean started;
  public boolean succeeded;
  public final Looper looper;
  public final MessageSender sender;
  public int attempts;
  public boolean done;
  public final MessageTarget target;
  public Object result;
  public final MessageWaiter send() {
    com.google.android.gms.internal.ads.l_2.q(!started);
    started = true;
    // sender must be a PlaybackEngine for the cast to succeed; holding the engine's monitor keeps
    // the released and thread checks consistent with the post.
    PlaybackEngine engine = (PlaybackEngine) this.sender;
    synchronized (engine) {
      if (!engine.released && engine.playbackThread.isAlive()) {
        ((PlayerHandler) engine.handler).obtainMessage(14, this).sendToTarget();
      } else {
        Log.w(StringDecoder.StringDecryptor("ScKit-26d8ae38ce39f0117c9156a998e0a99566e747c6723214fb0439a0fc0c07abc9", "ScKit-8a0cdb4ff295c01f"),
            StringDecoder.StringDecryptor("ScKit-da9c126c50c20ecccc02070a02016e53478af4cae3b1fc445efc4ead6fd7a48928094dac078f334b2fa17f4ac2213706", "ScKit-8a0cdb4ff295c01f"));
        finish(false);
      }
    }
    return this;
  }
  public final void finish(boolean z) {
  synchronized (this) {
    // succeeded is OR-ed, so once true it stays true; notifyAll wakes every thread waiting on this
    // object.
    succeeded  |= z;
    done = true;
    notifyAll();
  }
}

  // Blocks for up to two seconds until the message has been handled.
  public final boolean awaitDone() throws InterruptedException, TimeoutException {
  synchronized (this) {
    com.google.android.gms.internal.ads.l_2.q(started);
    com.google.android.gms.internal.ads.l_2.q(looper.getThread() != Thread.currentThread());
    // The deadline is fixed on entry, and the remaining time is recomputed after each wake, so a
    // spurious wakeup does not extend it: woken at 1500 ms, the next wait is 500 ms, and at zero
    // or less a TimeoutException is thrown.
    long timeRemaining = SystemClock.elapsedRealtime() + 2000L;
    long timeUntilFinish = 2000L;
    while (!done) {
      if (timeUntilFinish<= 0L) {
        throw new TimeoutException(StringDecoder.StringDecryptor("ScKit-decadc1e852bfdd01773edfb8db01ef5ae0a049fd8e735021eaf891d22a88e36", "ScKit-8a0cdb4ff295c01f"));}
      wait(timeUntilFinish);
      timeUntilFinish = timeRemaining - SystemClock.elapsedRealtime();
    }
    return succeeded;
  }
}
  public final Looper getLooper() {
  return looper;
}
  public MessageWaiter(MessageSender sender, MessageTarget target, MessageTimeline timeline, int i, SystemClock2 systemClock2, Looper looper) {
      super();
      this.sender = sender;
      this.target = target;
      this.looper = looper;
    }
}
