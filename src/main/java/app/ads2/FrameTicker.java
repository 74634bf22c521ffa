/*
 * Keeps frameTimeNanos holding a recent Choreographer frame time while at least one user is
 * active. It polls roughly twice a second on a dedicated HandlerThread. Message 0 fetches that
 * thread's Choreographer, and messages 1 and 2 count users in and out. Frame callbacks start at
 * the first user and stop when the count returns to zero. The messages and the frame callbacks all
 * run on that one thread.
 */
package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

import strings.StringDecoder;

public final class FrameTicker implements Choreographer.FrameCallback, Handler.Callback {
  public static final FrameTicker INSTANCE = new FrameTicker();
  public final Handler handler;
  public Choreographer choreographer;
  public int activeCount;
  /**
   * Read from other threads, hence volatile; 0 means ticking is stopped.
   */
  public volatile long frameTimeNanos;

  public FrameTicker() {
    HandlerThread thread = new HandlerThread(StringDecoder.StringDecryptor("ScKit-f4ec9b5f588a9c4f35f67a19d85c5f1beddc7243f796c40bd9bdd251581ccbde", "ScKit-5ac4db7624fed877"));
    thread.start();
    handler = new Handler(thread.getLooper(), this);
    // Choreographer.getInstance binds to the calling looper, so it is fetched on the handler
    // thread; being queued first, it runs before any start message.
    handler.sendEmptyMessage(0);
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    this.frameTimeNanos = frameTimeNanos;
    // Re-posting with a 500 ms delay refreshes the time about twice a second instead of every
    // frame.
    choreographer.postFrameCallbackDelayed(this, 500L);
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        choreographer = Choreographer.getInstance();
        return true;
      case 1:
        activeCount++;
        if (activeCount == 1) {
          choreographer.postFrameCallback(this);
        }
        return true;
      case 2:
        --activeCount;
        if (activeCount == 0) {
          choreographer.removeFrameCallback(this);
          frameTimeNanos = 0L;
        }
        return true;
      default:
        return false;
    }
  }
}
