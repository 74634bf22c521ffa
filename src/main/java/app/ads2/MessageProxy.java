/*
 * Sends a string to a remote binder: sendMessage writes it into a request parcel and passes it to
 * transactOneway with code 1. Parcel.writeString also accepts null.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class MessageProxy extends RemoteBinderBase implements MessageListener {
    public MessageProxy(IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-83baadc8e7c812db58276ebbe68027462545f1d350c784d45d59b15069f130ba80d70f160bd078b81f9195fc16de5f7ac66679fb55c66c5e5d5a7ad184c0519532c1bf0b0dd4711ca517c04c4bd3d80d", "ScKit-61e453871e831025"), 0);
    }

    @Override
    public final void sendMessage(String payload) {
        Parcel request = obtainRequestParcel();
        request.writeString(payload);
        transactOneway(1, request);
    }
}
