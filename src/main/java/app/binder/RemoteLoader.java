/*
 * Lazily loads an object from another package's ClassLoader. getInstance obtains that package's
 * Context through PackageTrustChecks and instantiates className there with its no-argument
 * constructor. It casts the new object to IBinder, passes it to the subclass's create, and caches
 * what create returns. Each checked failure along the way is rethrown as a LoadException.
 */
package app.binder;

import android.content.Context;
import android.os.IBinder;

import java.util.Objects;

import app.errordialog.PackageTrustChecks;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

/**
 * Loads an instance by class name from another package's ClassLoader and caches it.
 */
public abstract class RemoteLoader<T> {
  /**
   * While this stays null, every getInstance call repeats the whole load, including after create
   * has returned null.
   */
  public T instance;
  public final String className;

  public abstract T create(final IBinder binder);

  public RemoteLoader(final String className) {
    this.className = className;
  }

  /**
   * Attempts to create an instance of T, or returns a previously cached value.
   *
   * @throws LoadException if the service cannot be instantiated for any reason.
   */
  public final T getInstance(final Context context) throws LoadException {
    if (instance == null) {
      Objects.requireNonNull(context,
          StringDecoder.StringDecryptor("ScKit-2cbcef0f21bd592737228cc795f3c1ac", 
              "ScKit-5a0af6218ea09cf2"));
      final Context remoteContext = PackageTrustChecks.getPackageContext(context);
      // A missing package context ends the load before any class lookup, with nothing cached.
      if (remoteContext == null) {
        throw new LoadException(
            StringDecoder.StringDecryptor("ScKit-7a7600695510030f151b4aa79b8e68dfd62ba3e29a7cd7690a5f30c26014e4d7", 
                "ScKit-5a0af6218ea09cf2"));
      }
      final ClassLoader loader = remoteContext.getClassLoader();
      try {
        // A loaded class that is not an IBinder raises ClassCastException here, which none of the
        // catch clauses below handles.
        instance = create((IBinder) loader.loadClass(className).newInstance());
      } catch (ClassNotFoundException e) {
        throw new LoadException(
            StringDecoder.StringDecryptor("ScKit-b4474c1522c65c4419e10ab522e8bdc397eca726841534ee1aec6b499460b1c5", 
                "ScKit-5a0af6218ea09cf2"), e);
      } catch (InstantiationException e) {
        throw new LoadException(
            StringDecoder.StringDecryptor("ScKit-51ed8d65e2a807f7c44e637150c7344199d2e49364f6699492c49bb259b3799c", 
                "ScKit-5a0af6218ea09cf2"), e);
      } catch (IllegalAccessException e) {
        throw new LoadException(
            StringDecoder.StringDecryptor("ScKit-152834550e7d9efb668b00ad0423c9d56660935fc7e3194908e673a03b822530", 
                "ScKit-5a0af6218ea09cf2"), e);
      }
    }

    return instance;
  }

  /** Describes why instantiation failed. */
  public static class LoadException extends Exception {
    /**
     * Used when no underlying exception exists, such as a missing package context.
     */
    public LoadException(final String message) {
      super(message);
    }

    public LoadException(final String message, final Throwable cause) {
      super(message, cause);
    }
  }
}
