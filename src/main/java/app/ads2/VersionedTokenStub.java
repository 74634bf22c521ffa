/*
 * Binder object that holds a name and a version number and returns each of them on request: code 1
 * returns the name and code 2 returns the version. equals treats two instances as equal when both
 * the name and the version match.
 */
package app.ads2;

import android.os.Parcel;

import app.playservices.messages.ConnectionUtils;
import strings.StringDecoder;

public final class VersionedTokenStub extends BinderBase implements Ad {
    public final String name;
    public final int version;

    public VersionedTokenStub(String str, int i) {
        super(StringDecoder.StringDecryptor("ScKit-c8fa40808d8495787a9ba3922726f1ce657c82cc6489bcf2d4020a9b858acedfa4258d6c7ac0694726a5ca447fb422014476729cd41be084f2e00d5463c3598f", "ScKit-473b736ca2c3ce99"));
        this.name = str;
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof VersionedTokenStub)) {
            return false;
        }
        VersionedTokenStub stub = (VersionedTokenStub) obj;
        // The version is boxed so that it can go through the same object comparison as the name.
        return ConnectionUtils.objectsEqual(this.name, stub.name) && ConnectionUtils.objectsEqual(Integer.valueOf(this.version), Integer.valueOf(stub.version));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {

        if (code == 1) {
            String name = this.name;
            // The no-exception header is written before the value, because a caller reads the
            // reply in that order.
            reply.writeNoException();
            reply.writeString(name);
        } else if (code == 2) {
            int version = this.version;
            reply.writeNoException();
            reply.writeInt(version);
        } else {
            // Any other code is left to the Binder base as not handled.
            return false;
        }
        return true;
    }
}
