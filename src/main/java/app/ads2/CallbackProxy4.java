/*
 * Client-side proxy over a remote binder that sends transaction code 1 with a request parcel from
 * the base class and discards the reply.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class CallbackProxy4 extends RemoteBinderBase implements CallbackInterface {
    public CallbackProxy4(IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-77e692b75644bbe2cfb18656f46b43d3a106664bf5ff787402a8fb6ac17f109d3834e33f7df34434db69649aec667f6b5b6844d2bfb2f4a53d21f587d047264d3317eccdd396b5694342ef97a5fcf40c", "ScKit-fb94e547207de1f9"), 0);
    }

    /** Call 1, answered with an empty reply. */
    @Override
    public final void invoke() {
        // The reply carries nothing to read, so it is recycled at once and goes back to Parcel's
        // pool.
        transactForReply(1, obtainRequestParcel()).recycle();
    }
}
