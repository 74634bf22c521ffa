package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RequestProxy extends RemoteBinderBase implements RequestApi {
    public RequestProxy(IBinder remote) {
        // Binds the remote to a fixed interface descriptor used for the request below.
        super(remote,
            StringDecoder.StringDecryptor("ScKit-53791f6f88d5774c3eea89eb962bffffacd6a6b48a7674dbfffd5209017f7c29096c5fe6567f85dcd7abf9ef437d5d87b02261ef8407d299ca64693a9ad37dd3a1ece50f9cb91110ecc4e3541f7d5c86", "ScKit-49c062996b6e07a8"), 0);
    }

    @Override
    public void sendRequest(ResultApi adResponse) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, adResponse);
        // One-way call with code 1. It returns without waiting for the remote and gets no reply,
        // so remote failures are not seen here.
        transactOneway(1, data);
    }
}
