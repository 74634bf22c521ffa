/*
 * A binder proxy for a fixed string. Its single call sends transaction code 1 one-way with a newly
 * obtained request parcel.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class RemoteProxy3 extends RemoteBinderBase implements FilterInterface {

    public RemoteProxy3(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-370229acaf1048f8293fafd0d3331b1f2a7072135dd794f282c498f2c363cb29d3955caf47cc9531b635f06c8b05938ee882b3ecee6033bcafb9b824aee8a3dc", "ScKit-10cfa13848728335"), 0);
    }

    @Override
    public final void dispatchCall() {
        int code = 1;
        transactOneway(code, obtainRequestParcel());
    }
}
