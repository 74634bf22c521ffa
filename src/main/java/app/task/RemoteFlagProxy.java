package app.task;

import android.os.IBinder;
import android.os.Parcel;

import app.ads2.ParcelUtil;
import app.ads2.RemoteBinderBase;

import strings.protect.runtime.core.text.decoder.StringDecoder;

public final class RemoteFlagProxy extends RemoteBinderBase implements RemoteService {

    public RemoteFlagProxy(IBinder remote) {
        super(remote, StringDecoder.decode("ScKit-c64e207c21d5919692512923157c77a393d004a3d04871171c2d121711dce18f1600cf1db567a6d079e3e3257d6fdba09cfbc4bd80437e43fcef1037bb10340a", "ScKit-9bbfc3adb24a1459"), 0);
    }

    @Override
    public final boolean sendStringPair(app.binder.RemoteService svc, String param, String callbackUrl) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeBinder(data, svc);
        data.writeString(param);
        data.writeString(callbackUrl);
        // Code 1 expects a reply, and the stub writes a nonzero int there for true. Codes 1 and 2
        // must match RemoteStubBase.dispatchTransaction.
        Parcel reply = transactForReply(1, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void sendRequest(app.binder.RemoteService svc) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeBinder(data, svc);
        // Code 2 is one-way, so no reply is read and a remote failure is not visible here.
        transactOneway(2, data);
    }
}
