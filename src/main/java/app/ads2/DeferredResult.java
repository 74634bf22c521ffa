/*
 * Wraps a delegate of type t0_2 behind the AdFuture and ResultFuture interfaces, forwarding
 * listener, get, cancel and done calls to that one object. complete and setException push a value
 * or a throwable into the delegate. When the delegate reports false, they log an
 * IllegalStateException warning through AppContext.instance.exceptionReporter instead of throwing,
 * so the caller learns of it only from the returned boolean.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.bridge.AppContext;
import strings.StringDecoder;

public class DeferredResult<T> implements AdFuture<T>, ResultFuture<T> {
   /**
    * Every method here goes to this one delegate; being public, it can also be driven directly,
    * which skips the warnings below.
    */
   public final com.google.android.gms.internal.ads.t0_2<T> delegate = new com.google.android.gms.internal.ads.t0_2<>();

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.delegate.a(listener, executor);
   }

   public final boolean complete(T value) {
      boolean completed = this.delegate.l(value);
      // A false result is not thrown: a warning with a fixed message and tag is logged, and false
      // is returned so the caller decides what to do.
      if (!completed) {
         AppContext.instance
            .exceptionReporter
            .logWarning(
               new IllegalStateException(StringDecoder.StringDecryptor("ScKit-98fb10b94c97b517e21c86818db0c0119f4c7a23967c8a66d288bda7380cf9c6d71e97f662376cdd37e1e86e2e60f264", "ScKit-98d323a82e0584c7")),
               StringDecoder.StringDecryptor("ScKit-ae26ea04c343464ffe37363ebebcb296", "ScKit-98d323a82e0584c7")
            );
      }

      return completed;
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   public final boolean setException(Throwable throwable) {
      boolean completed = this.delegate.m(throwable);
      // Same reporting as complete, for a failure instead of a value.
      if (!completed) {
         AppContext.instance
            .exceptionReporter
            .logWarning(
               new IllegalStateException(StringDecoder.StringDecryptor("ScKit-98fb10b94c97b517e21c86818db0c0119f4c7a23967c8a66d288bda7380cf9c6d71e97f662376cdd37e1e86e2e60f264", "ScKit-98d323a82e0584c7")),
               StringDecoder.StringDecryptor("ScKit-ae26ea04c343464ffe37363ebebcb296", "ScKit-98d323a82e0584c7")
            );
      }

      return completed;
   }

   @Override
   public final T get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final boolean isCancelled() {
      // Decided by a type test on the delegate's field a, not by a call on the delegate.
      return this.delegate.a instanceof com.google.android.gms.internal.ads.d0_2;
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }
}
