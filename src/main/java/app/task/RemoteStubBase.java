package app.task;

import android.os.Parcel;

import app.ads2.BinderBase;

import strings.protect.runtime.core.text.decoder.StringDecoder;

public abstract class RemoteStubBase extends BinderBase implements RemoteService {

    public RemoteStubBase() {
        super(StringDecoder.decode("ScKit-bdb67bf7bf100b5d56cc048caaf038c5266253120c2c26f17c8adebbe5936515073644b4fccab0b555bc7529f5c6d740b292e1999f6ffcd5f5779a1910cc0f99", "ScKit-c4d472b07996d687"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Codes and read order must mirror RemoteFlagProxy. Code 1 carries a binder and two
        // strings, and code 2 carries a binder only.
        switch (code) {
            case 1: {
                app.binder.RemoteService svc = app.binder.RemoteService.Stub.asInterface(data.readStrongBinder());
                String param = data.readString();
                String callbackUrl = data.readString();
                boolean result = sendStringPair(svc, param, callbackUrl);
                // The no-exception header is written before the result int.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 2: {
                app.binder.RemoteService svc = app.binder.RemoteService.Stub.asInterface(data.readStrongBinder());
                sendRequest(svc);
                // The proxy sends code 2 one-way, so this reply is not read there.
                reply.writeNoException();
                return true;
            }
            default:
                // Unknown codes return false, which reports the transaction as unhandled.
                return false;
        }
    }
}
