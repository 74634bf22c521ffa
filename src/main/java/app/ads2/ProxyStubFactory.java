/*
 * Turns an IBinder into a ServiceBinderInterface. If queryLocalInterface returns an object of that
 * type, that object is used directly. Otherwise the binder is wrapped in a ServiceBinderProxy,
 * which handles calls across processes.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.RemoteLoader;
import strings.StringDecoder;

/**
 * Creates a {@link ServiceBinderInterface} using a {@link IBinder}.
 */
public final class ProxyStubFactory extends RemoteLoader {
  public ProxyStubFactory() {
    super(StringDecoder.StringDecryptor("ScKit-6af943c245610a9e94d9f0fd39d15f3381818b68071e385f075128c982b3e0d17122b19d23bb37b66e17cb05cf370a7dec58b009aa8361e07e067547c0cb0b94bca698455017f2e5e80a1a67023aeb7b", "ScKit-90b7bd148e1f934d"));
  }

  /**
   * Wraps the given binder, preferring a local implementation of the interface.
   */
  @Override
  public final Object create(IBinder binder) {
    // A null binder gives null rather than a proxy.
    if (binder == null) {
      return null;
    }
    // The local lookup only succeeds when the service side registered under this same descriptor
    // string.
    IInterface result = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6af943c245610a9e94d9f0fd39d15f3341878f4a2d72bff6c908ec046be01fdfcb2289e136733c2384163bf40a1a77d3129f569df7bd6da820d2888a9d2da975c41db4709730606b42220dfb05a85a083ed684e152b8e481eb6234395164c8db", "ScKit-90b7bd148e1f934d"));
    return result instanceof ServiceBinderInterface
        ? (ServiceBinderInterface) result
        : new ServiceBinderProxy(binder);
  }
}
