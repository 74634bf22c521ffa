package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of ReferenceInterface: the remote binder under the descriptor ServiceStub9 looks it up by. */
public final class ReferenceProxy extends RemoteBinderBase implements ReferenceInterface {
    public ReferenceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-6ca49042d21785b2dcd32e5c5981b378b85c0e5caa700ce906200bff40afede5cc552188fd7a61d96d9b7d941e8e0ec753fd0003beaef8aafb02d57148abd00aa3e902bdfd6ace3e55d82eab7fd0f622", "ScKit-9a7d234a617cbb6f"), 0);
    }
}
