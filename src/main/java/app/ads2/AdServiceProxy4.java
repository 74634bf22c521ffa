/*
 * Client-side Binder proxy that turns each AdServiceApi call into a transaction on the wrapped
 * IBinder. Every method starts from obtainRequestParcel, writes its arguments in a fixed order and
 * sends a transaction code from 1 to 5. onRequest is sent one-way and returns at once. The others
 * wait for a reply parcel, read any result from it and recycle it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class AdServiceProxy4 extends RemoteBinderBase implements AdServiceApi {
    public AdServiceProxy4(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-167ad0f4597e3d7e86544cd4706763a354bd28506a071c0e5b0b63f4cad29cda1059cb12d316debba3442bb586b8ede018f04663d0e5215d299b03aecdaab1d3", "ScKit-e86c3124da084004"), 0);
    }

    @Override
    public final void onRequest(AdRequest adApiRequest) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.write(data, adApiRequest);
        transactOneway(1, data);
    }

    @Override
    public final String getToken() {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        String token = reply.readString();
        reply.recycle();
        return token;
    }

    @Override
    public final boolean isEnabled() {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        // The boolean arrives as an int, and any nonzero value counts as true.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getName() {
        Parcel reply = transactForReply(4, obtainRequestParcel());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final void onRequestWithId(AdRequest request, int count) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.write(data, request);
        data.writeInt(count);
        // This call waits for a reply even though nothing is read from it, and the reply is
        // recycled right away.
        transactForReply(5, data).recycle();
    }
}
