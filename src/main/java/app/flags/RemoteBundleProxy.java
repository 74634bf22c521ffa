/*
 * Sends a Bundle over a binder with transaction code 1 and returns the Bundle read back from the
 * reply parcel.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads2.RemoteBinderBase;
import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

public final class RemoteBundleProxy extends RemoteBinderBase implements DeviceTask {

    public RemoteBundleProxy(IBinder source) {
        super(source, StringDecoder.StringDecryptor("ScKit-e437f8d426850daa1e7b79600518f8552800177c55e8728622d92bbdf90ac3258df8af6629ccdd8cd03cedf9512b8ee2fe5472b05a9f82ca24ae52c5896d3965ff890e684d76c6c12aaae69576176d3d", "ScKit-c4276e8b582c9417"), 3);
    }

    @Override
    public final Bundle sendBundle(Bundle sandboxInData) {
        final Parcel _request = obtainRequestParcel();
        ParcelHelper.writeTo(_request, sandboxInData);
        // Code 1 is the only transaction this proxy issues. The reply is decoded with
        // Bundle.CREATOR.
        Parcel _reply = transactForResult(1, _request);
        Bundle sandboxOutData = ParcelHelper.readFrom(_reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        _reply.recycle();
        return sandboxOutData;
    }
}
