/*
 * Turns a raw IBinder into the service interface that the RemoteLoader superclass hands out. When
 * the binder belongs to this process, create returns the existing local object. Otherwise it wraps
 * the binder in a new AdServiceProxy5.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.RemoteLoader;
import strings.StringDecoder;

public final class BinderAdapter extends RemoteLoader {
    public BinderAdapter() {
        super(StringDecoder.decrypt("ScKit-a3b06f0ca5bafc5922f359a71e4ac4863a39134a883dc017174a2e31bdaf60ec2cb06da9885bad0e0c0c428404337c8c1aafc1253437e781db8fa4ef9b0a0361",
                "ScKit-923995ef681b3429"));
    }

    @Override
    public final Object create(IBinder binder) {
        AdServiceProxy5 proxy;
        // A null binder gives a null result instead of a proxy, so callers of create must handle
        // null.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decrypt("ScKit-a3b06f0ca5bafc5922f359a71e4ac4864aff76c034b6d04a0b48b1e7b34cbe48fa198c90addb945250a9065e5fb8bae64fa70f865f53038402e112b5211e281389124133a195f001128c09eff5268b32",
                    "ScKit-923995ef681b3429"));
            // queryLocalInterface returns null for a binder from another process, and instanceof
            // is false for null, so that case falls through to a new proxy.
            proxy = localInterface instanceof AdServiceProxy5 ? (AdServiceProxy5) localInterface : new AdServiceProxy5(binder);
        }
        return proxy;
    }
}
