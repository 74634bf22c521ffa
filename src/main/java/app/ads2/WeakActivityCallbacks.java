/*
 * Forwards each activity lifecycle event to a callbacks object held only through a weak reference,
 * so registering this wrapper with the Application does not keep that object alive. Every handler
 * reads the reference first. If the target is still there, the event is passed on unchanged; if it
 * has been collected, the wrapper unregisters itself from the application once and sets closed.
 * Any Exception from the target or from unregistering is logged instead of propagating.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {

   /**
    * Once the referent is collected this reference stays cleared, so the wrapper can only detach
    * and never resumes forwarding.
    */
   public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
   /**
    * Kept only so the wrapper can unregister itself; it must be the same application the wrapper
    * was registered with.
    */
   public final Application application;
   /**
    * Set after the first self-unregister, so events that still reach the wrapper afterwards do not
    * call unregister again.
    */
   public boolean closed = false;

   /**
    * Nothing is registered here; the caller must pass this wrapper to
    * registerActivityLifecycleCallbacks on app for any event to arrive.
    */
   public WeakActivityCallbacks(Application app, Application.ActivityLifecycleCallbacks callbacks) {
      callbacksRef = new WeakReference<>(callbacks);
      application = app;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            callbacks.onActivityCreated(activity, bundle);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         // Logging and swallowing the failure keeps a throwing target from breaking the
         // application's dispatch of this event to its other callbacks.
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            // A destroy event that arrives after the target is collected only detaches the
            // wrapper.
            callbacks.onActivityDestroyed(activity);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            callbacks.onActivityPaused(activity);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            callbacks.onActivityResumed(activity);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            // outState is passed through as it is, so whatever the target writes into it is saved;
            // once the target is gone nothing is added.
            callbacks.onActivitySaveInstanceState(activity, outState);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            callbacks.onActivityStarted(activity);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      try {
         Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
         if (callbacks != null) {
            // As in every handler here, a stop event arriving after collection is lost rather than
            // queued for a later target.
            callbacks.onActivityStopped(activity);
         } else if (!closed) {
            application.unregisterActivityLifecycleCallbacks(this);
            closed = true;
         }
      } catch (Exception e) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-82926078e25b1fa6a725ed00f9fac2c78d755b0f28523eca7188eac2e6af4a59fb32bbdda664a159cd49830b1af1ff0f", "ScKit-8b1618ac89721c02"), e);
      }
   }
}
