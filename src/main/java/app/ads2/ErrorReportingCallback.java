/*
 * Finishes one keyed startup operation from a binder transaction. Code 2 records success, and code
 * 3 reads an error string from the request parcel and passes it to onError. Both paths hold the
 * given lock and compute the elapsed time since startTime with the app clock. Each then records
 * the status on the owning controller, logs through its initializer, notifies its idHelper and
 * completes the future with true or false.
 */
package app.ads2;

import android.os.Parcel;

import app.core.AppContainer;
import strings.StringDecoder;

/**
 * Returns success or failure for an operation from a remote process.
 */
public final class ErrorReportingCallback extends BinderBase implements KitCallback {
  /**
   * The monitor held while status is recorded and the future completed, so the success and failure
   * paths never interleave on it.
   */
  public final Object lock;
  public final String key;
  public final long startTime;
  public final DeferredResult<Boolean> future;
  public final StartupController owner;

  public ErrorReportingCallback(
      StartupController controller,
      Object lock,
      String key,
      long startTime,
      DeferredResult<Boolean> future) {
    super(StringDecoder.StringDecryptor("ScKit-e0b96098fde4da80e1991bc63ebeb7f6db3a99359fa2a2b444c50ae4fff32ee4f96396422be7bce12a4af25eaf4ef9b9faafa67c97aa7a1ab4dd9f92248b56012a971622c7302b9d102189984619803e583a528498d9ab63615c6c2d8792449c", "ScKit-27e15cc8256f3233"));
    this.owner = controller;
    this.lock = lock;
    this.key = key;
    this.startTime = startTime;
    this.future = future;
  }

  /**
   * Handles a completion transaction.
   */
  @Override
  public final boolean handleTransaction(int transaction, Parcel request, Parcel reply, int flags) throws android.os.RemoteException {
    switch (transaction) {
      case 2: // SUCCESS
        synchronized (lock) {
          // Elapsed time since construction, narrowed to int for setStatus; the success path
          // passes an empty error string.
          long timeElapsed = AppContainer.instance.clock.now() - this.startTime;

          StartupController.setStatus(owner, this.key, true, "", (int) timeElapsed);

          this.owner.initializer.logMessage(key);

          this.owner.idHelper.notifyListeners(new KeyStatusEvent(this.key,
              0));

          future.complete(true);
        }
        break;

      case 3: // FAIL
        onError(request.readString());
        break;

      // Unknown codes return false without writing anything to reply.
      default:
        return false;
    }

    // Only codes 2 and 3 reach here, so reply gets the no-exception header after either outcome.
    reply.writeNoException();
    return true;
  }

  @Override
  public final void onError(String errorMessage) throws android.os.RemoteException {
    synchronized (this.lock) {
      long timeElapsed = AppContainer.instance.clock.now() - this.startTime;

      StartupController.setStatus(owner, key, false, errorMessage, (int) timeElapsed);

      this.owner.initializer.logPair(this.key,
          StringDecoder.StringDecryptor("ScKit-06e0078669f8ffb5a1afcabdb7403aa0", "ScKit-27e15cc8256f3233"));

      this.owner.idHelper.notifyFailure(this.key,
          StringDecoder.StringDecryptor("ScKit-06e0078669f8ffb5a1afcabdb7403aa0", "ScKit-27e15cc8256f3233"));

      // Completion comes last inside the lock, after the status has already been recorded.
      future.complete(false);
    }
  }
}
