/*
 * Unpacks incoming binder transactions by their code and routes each to an abstract AdServiceApi
 * method that a subclass implements. For every handled code it writes the no-exception header and
 * then any return value into the reply.
 */
package app.ads2;

import android.os.Parcel;

import strings.StringDecoder;

public abstract class ServiceStub5 extends BinderBase implements AdServiceApi {
    public ServiceStub5() {
        super(StringDecoder.StringDecryptor("ScKit-e7fceee1c5f981240074f36e41519f4d64f63a24dd0da668dd4f8f6f43b8e9c1a2ef6ab7c8880249b6312f60b39e4c18e98259d1ed6219561f25b59a6b8136f5", "ScKit-8c9db33ed4b53d2a"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 5 both read an AdRequest parcelable. Code 5 then reads one extra int after
        // it, so the sender must write the request before the int.
        if (code == 1) {
            onRequest(ParcelUtil.readParcelable(data, AdRequest.CREATOR));
            reply.writeNoException();
        } else if (code == 2) {
            String token = getToken();
            reply.writeNoException();
            reply.writeString(token);
        } else if (code == 3) {
            // The boolean travels as an int: 1 for true, 0 for false.
            int enabled = isEnabled() ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(enabled);
        } else if (code == 4) {
            String name = getName();
            reply.writeNoException();
            reply.writeString(name);
        } else if (code != 5) {
            return false;
        } else {
            onRequestWithId(ParcelUtil.readParcelable(data, AdRequest.CREATOR), data.readInt());
            reply.writeNoException();
        }
        return true;
    }
}
