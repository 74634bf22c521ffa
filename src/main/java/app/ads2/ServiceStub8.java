/*
 * Base for local LoadListener implementations, plus a factory that turns an IBinder into a
 * LoadListener.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import strings.StringDecoder;

public abstract class ServiceStub8 extends BinderBase implements LoadListener {
    protected ServiceStub8() {
        super(null);
    }

    public static LoadListener asInterface(final IBinder binder) {
        // A null binder gives null; a same-process object found under the descriptor is returned
        // as is, otherwise calls go through a new UriListProxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6863b074bd627569782ca6fc22060c13f28a16e370ec041d6fafc1beb0c309713ace356a41062ac436fc379c1128ab06f6ce871c213451d7afbcec8ec9ce802d", "ScKit-8cc720bf2d79b26f"));
        if (queryLocalInterface instanceof LoadListener) {
            return (LoadListener)queryLocalInterface;
        }
        return new UriListProxy(binder);
    }
}
