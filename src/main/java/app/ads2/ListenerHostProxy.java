/*
 * A client-side binder proxy for ListenerHost. registerListener writes both request objects and a
 * fixed int into a request parcel, runs transaction code 2, and turns the returned binder into a
 * Listener3. The constructor passes the interface descriptor to the base class.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.StringDecoder;

public final class ListenerHostProxy extends RemoteBinderBase implements ListenerHost {
    public ListenerHostProxy(IBinder iBinder) {
        super(
                iBinder,
                StringDecoder.StringDecryptor("ScKit-59eeea8dcf65c9a9ac1ff2711ea3531d70d05b9c4b46f46fdcb741442958bb98d7049b45d9570cface57503d07fafe2c803d03983aeb852d3768767355d233afeff6256e4052adec1a7f1833f427e785", "ScKit-26db086aad1b9224"),
                0
        );
    }

    @Override
    public final Listener3 registerListener(RemoteService remoteServiceParcelable, RequestOptions2 requestOptions2Parcelable, int attributionSource) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.write(data, remoteServiceParcelable);
        ParcelUtil.write(data, requestOptions2Parcelable);
        data.writeInt(213806000);
        Parcel reply = transactForReply(2, data);
        IBinder binder = reply.readStrongBinder();
        Listener3 listener;
        // A null binder yields null. A same-process binder whose local interface is a Listener3 is
        // used directly; any other binder is wrapped in a ServiceProxy2.
        if (binder == null) {
            listener = null;
        } else {
            IInterface local = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-0fa2a9fdee542f55340842d8ceffced013d64fed4c1bd38445de5ccd4b4f72b39f9661a62e507972bf85420089c6cba4011bb9661d36d513cc3a3965c657707e", "ScKit-56ee16fee25b7a2a"));
            listener = local instanceof Listener3 ? (Listener3) local : new ServiceProxy2(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return listener;
    }
}
