/*
 * Client-side binder proxy for the remote interface named by the descriptor given to
 * RemoteBinderBase. Each method sends a request parcel from obtainRequestParcel with no added
 * arguments under a fixed transaction code, then reads the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;
import app.playservices.messages.ResultConverter;
import strings.StringDecoder;

public final class ServiceProxy extends RemoteBinderBase implements BinderService {
    public ServiceProxy(final IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-09384b12e80820969932ae6e63d43b9b7747fa0181f44f686f2428b950486f8e21d1ed92ad0dc4d662fa7f6980e6142652921ba77b18e7562f2eaad93b73f48fbbd84f4959f9e7966757f5beeaed6cbc", "ScKit-33eb2b0dc255f0c0"), 0);
    }

    @Override
    public final boolean isEnabled() {
        // Transaction 2 replies with one int, read as true when it is non-zero; the reply parcel
        // is recycled here once it has been read.
        final Parcel reply = transactForReply(2, obtainRequestParcel());
        final ClassLoader classLoader = ParcelUtil.classLoader;
        final boolean b = reply.readInt() != 0;
        reply.recycle();
        return b;
    }

    @Override
    public final RemoteService getService() {
        // The reply to transaction 1 is handed to ResultConverter, which reads the RemoteService
        // from it.
        return ResultConverter.readRemoteService(this.transactForReply(1, this.obtainRequestParcel()));
    }
}
