/*
 * Wraps a remote IBinder so it can be passed where an IInterface is expected; asBinder returns the
 * same binder given to the constructor, and token holds a fixed decoded string.
 */
package app.sync;

import android.os.IBinder;
import android.os.IInterface;

import strings.StringDecoder;

public final class BinderHolder implements IInterface {
    public final IBinder binder;
    public final String token = StringDecoder.StringDecryptor("ScKit-c0e94ebd3f90c473844f8ce287014c3d5cc2e15328c4b75a8f3c48f312d8897d54712738ac246ed359df7fb4313c35dbe63bff7b9ff485919de125783cdd8737", "ScKit-ac237aa5edc34060");

    public BinderHolder(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
