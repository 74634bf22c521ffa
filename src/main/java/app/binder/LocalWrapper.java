package app.binder;

import android.os.IBinder;

import java.lang.reflect.Field;
import java.util.Objects;

import app.di.CsdKeyBuilder;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

/**
 * RemoteService wrapper for instances that are already in the same ClassLoader.
 */
public final class LocalWrapper<T> extends RemoteService.Stub {
  public final T value;

  public LocalWrapper(final T value) {
    this.value = value;
  }

  /**
   * Coax a RemoteService into being a T.
   *
   * @param remoteService a remote service instantiated from within this ClassLoader via a Stub.
   * @return an instance of T which may be local or a proxied class depending on what was passed
   *     in.
   */
  @SuppressWarnings("unchecked") // Vigilance is up to the caller.
  public static <T> T unwrap(final RemoteService remoteService) {
    // Fast path: a wrapper from this ClassLoader hands back its value without reflection.
    if (remoteService instanceof LocalWrapper<?>) {
      return ((LocalWrapper<T>) remoteService).value;
    }

    final IBinder binder = remoteService.asBinder();

    // Otherwise the binder's class must declare exactly one non-synthetic field, which is taken as
    // the wrapped value. Synthetic fields are ignored.
    final Field[] fields = binder.getClass().getDeclaredFields();
    int nssyntheticCount = 0;
    Field wrappedField = null;
    for (final Field field : fields) {
      if (!field.isSynthetic()) {
        nssyntheticCount++;
        wrappedField = field;
      }
    }

    if (nssyntheticCount != 1) {
      // The reported count includes synthetic fields.
      throw new IllegalArgumentException(
          CsdKeyBuilder.concat(64, StringDecoder.StringDecryptor("ScKit-16f514fad2ab0645197e71c11dab166c5871e8d80a024fd56c3f327783d274c8539fa27d34eb315a37494dc14dcd3efd22393af0d800f58a4dad7a492d2d7808", 
              "ScKit-5c953f87f3f1a636"), fields.length));
    }

    Objects.requireNonNull(wrappedField,
        StringDecoder.StringDecryptor("ScKit-9e6f92bb3ab126d114fc5109151a375a", 
            "ScKit-ff62c96ef8220e8a"));

    if (wrappedField.isAccessible()) {
      throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-d4ca1b180c31485b4ab660f37fd94027f3d5a7c37a8b60c893eef95846d30f970b25afc6668bf37402aed8dfeaf3a449", 
          "ScKit-ff62c96ef8220e8a"));
    }

    wrappedField.setAccessible(true);

    try {
      // Unchecked cast. If T does not match the field's type, the ClassCastException appears where
      // the caller uses the result.
      return (T) wrappedField.get(binder);
    } catch (final NullPointerException e) {
      throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-017657d65043b051a1a37539f79bfb2b8d4b089359908c96a6cf9406712ba994", 
          "ScKit-ff62c96ef8220e8a"), e);
    } catch (final IllegalAccessException e) {
      throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-1a90cc642c24b1faf156ec2dee47d64a10c69636089123e19f96b7ba0b54bdf951685c1d9d6e97602be9f73797805f61", 
          "ScKit-ff62c96ef8220e8a"), e);
    }
  }
}
