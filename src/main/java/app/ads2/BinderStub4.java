package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.RemoteLoader;
import strings.StringDecoder;

/**
 * Binder stub that maps an IBinder to the client-side
 * {@link AdServiceProxy3} wrapper.
 */
public final class BinderStub4 extends RemoteLoader {

  public BinderStub4() {
    super(StringDecoder.StringDecryptor("ScKit-2cc00c25a6693b53ca79a6778ef59b4bd6a6a01ed0f4efc5f2d4e90ccc2e27873cc580c36b29ff699efdf81b8e07e319fc521b7ab2c1a2ccdf1adef7a8f2d7db", "ScKit-fe0d41f28cfb1e04"));
  }

  /**
   * Create a proxy object for the given binder.
   *
   * <p>If the binder's local interface is already an {@link AdServiceProxy3}, that instance is
   * returned. Otherwise, a new {@link AdServiceProxy3} wrapping the binder is returned.
   *
   * @param binder binder to wrap (may be null)
   * @return a proxy wrapping the binder, or null if the binder is null
   */
  @Override
  public final Object create(IBinder binder) {
    AdServiceProxy3 adServiceProxy3;
    // A null binder yields null, not a proxy.
    if (binder == null) {
      adServiceProxy3 = null;
    } else {
      // An in-process binder returns its own object, which is used directly; any other binder gets
      // a new proxy wrapping it.
      IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-2cc00c25a6693b53ca79a6778ef59b4b5ec6574c40c36320c76d76494f07eaffb2f8a4c2973bd1c0ef3b343a24220674ccd028be57c693189485c798db4ed7163b5d7ffa4e7db440255f583d00cccd06", "ScKit-fe0d41f28cfb1e04"));
      if (queryLocalInterface instanceof AdServiceProxy3) {
        adServiceProxy3 = (AdServiceProxy3) queryLocalInterface;
      } else {
        adServiceProxy3 = new AdServiceProxy3(binder);
      }
    }
    return adServiceProxy3;
  }
}
