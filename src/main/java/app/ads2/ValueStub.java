/*
 * Binder stub that serves a fixed label and integer code to remote callers. Transaction 1 replies
 * with the label and transaction 2 with the code, each after writing a no-exception marker.
 */
package app.ads2;

import android.os.Parcel;

import strings.StringDecoder;

public final class ValueStub extends BinderBase implements Info {
    public final String label;
    public final int code;

    public ValueStub(String label, int code) {
        super(StringDecoder.StringDecryptor(
                "ScKit-817c22df18af87741c01364a886399c1280ea2cfbd7a72b36f7940eb6c5f96686878dd8b95a057cffa35c4bdef8dbec13dea421ba3cbd12b7ed2f10eea19506d",
                "ScKit-195f1cf2c4040af0"));
        this.label = label;
        this.code = code;
    }

    @Override
    public final int getVersion() {
        return code;
    }

    @Override
    public final String getName() {
        return label;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The code parameter shadows the field, so the field's value is returned through
        // getVersion instead.
        switch (code) {
            case 1:
                String label = getName();
                reply.writeNoException();
                reply.writeString(label);
                return true;
            case 2:
                int code2 = getVersion();
                reply.writeNoException();
                reply.writeInt(code2);
                return true;
            default:
                // Returning false reports the transaction code as not handled here.
                return false;
        }
    }
}
