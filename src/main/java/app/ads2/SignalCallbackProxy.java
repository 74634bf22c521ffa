package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of SignalCallback for a binder in another process (BinderStub3 receives). */
public final class SignalCallbackProxy extends RemoteBinderBase implements SignalCallback {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-2b22573d20775a4ea6ecdcf5044c06f01d783e8d9ee2bacdf6a42bd883d18bcae27405709e5f10a3cbff6a9d533aefb55b2512677a03a73c5d641bb2c423034ea29731f11d043cc5f2dc7f50d26689a1", "ScKit-9abd42f27205659b"), 0);
    }
}
