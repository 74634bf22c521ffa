/*
 * Converts an IBinder into a RemoteService. The Stub hands back the in-process implementation when
 * the binder has one registered under its descriptor, and otherwise wraps the binder in a
 * RemoteProxy.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

import app.ads2.BinderBase;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

public interface RemoteService extends IInterface {
  /** Starts the remote service with the app's context; services that need no start keep this empty. */
  default void initialize(LocalWrapper<?> context, String appId) throws android.os.RemoteException {
  }

  abstract class Stub extends BinderBase implements RemoteService {
    public Stub() {
      // This decoded descriptor must stay identical to the one passed to queryLocalInterface, or
      // the local lookup will never match.
      super(StringDecoder.StringDecryptor("ScKit-4d71fe9c39e7e85ec21694f6870cff4aa6ba8faea81a0d675c0bc82e6d7d182778fe7819bb359633eca4fc42caf1f832", 
          "ScKit-ecc618395faf67f3"));
    }

    public static RemoteService asInterface(final IBinder binder) {
      if (binder == null) {
        return null;
      }

      final IInterface local =
          binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-4d71fe9c39e7e85ec21694f6870cff4aa6ba8faea81a0d675c0bc82e6d7d182778fe7819bb359633eca4fc42caf1f832", 
              "ScKit-ecc618395faf67f3"));
      // A local object that is not a RemoteService falls through to the proxy path.
      if (local instanceof RemoteService) {
        return (RemoteService) local;
      } else {
        return new RemoteProxy(binder);
      }
    }
  }
}
