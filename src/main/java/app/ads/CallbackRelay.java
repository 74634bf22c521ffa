package app.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdInfo;
import app.ads2.CallbackWrapper;

import app.task.SafeLogger;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

/**
 * Listener and remote end may arrive in either order. Whichever is set second triggers the
 * registration, all under lock.
 */
public final class CallbackRelay {
  /**
   * Remote end the callback is forwarded to.
   */
  public AdInfo remote;

  /**
   * Callback that is forwarded to the remote end once attached.
   */
  public Listener callback;

  /**
   * Guards access to {@code remote} and {@code callback}.
   */
  public final Object lock = new Object();

  /**
   * Sets the {@code Listener} and forwards it to the remote end if one is attached.
   */
  public void setCallback(@RecentlyNonNull final Listener callback) {
    synchronized (lock) {
      this.callback = callback;
      if (remote != null) {
        try {
          // A new wrapper is registered on every call, so setting a callback again registers again
          // with the same remote.
          remote.setCallback(new CallbackWrapper(callback));
        } catch (RemoteException e) {
          // The callback stays stored after a failure and is sent again on the next attachRemote.
          SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-28b53805ce3ca6dbc7eb1870f23ead2ff4a9c456cd9a7c8c4828899b6a23d1f7a6b0b251f7f85b972a1cb7bc952a92969b0117f05ff10cff86c5068f11d8b732", 
              "ScKit-4b35ef360adec83e"), e);
        }
      }
    }
  }

  /**
   * Sets the {@code remote} and forwards an already set callback to it.
   */
  public final void attachRemote(AdInfo remote) {
    synchronized (lock) {
      this.remote = remote;
      if (callback != null) {
        // The lock is reentrant, so calling setCallback while holding it does not deadlock.
        setCallback(callback);
      }
    }
  }

  /**
   * Callbacks with empty default implementations.
   */
  public static abstract class Listener {
    public void onStart() {}

    public void onStop() {}

    public void onUpdate() {}
  }
}
