/*
 * Client-side binder proxy that turns each interface method into one synchronous transaction on
 * the wrapped IBinder. It fills a request parcel in a fixed argument order, sends it under a
 * per-method transaction code, reads back a single strong binder and converts that binder to a
 * typed interface. A null reply binder yields null. A binder whose queryLocalInterface answers
 * with the expected local type is returned as is, and any other binder is wrapped in the matching
 * proxy class. Each reply parcel is recycled after its binder has been read, so nothing may read
 * from it afterwards.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.RemoteService;

import strings.StringDecoder;

public final class ServiceProxy3 extends RemoteBinderBase implements AdsServiceInterface {
    public ServiceProxy3(IBinder iBinder) {
        // The binder is handed to RemoteBinderBase together with an encoded descriptor string and
        // the int 0, and every method below builds and sends its parcels through that base.
        super(iBinder, StringDecoder.StringDecryptor("ScKit-cb4cd1fe60f36e3051abb3d6a0f671552f473ba5ea4b346354e3232577cf603d3bd3410cd3b2444be47ae498195e175dd2c701f252e7cd83a0dc533d804d9563", "ScKit-f86f4aa0658f667d"), 0);
    }

    @Override
    public final ServiceInterface createService(RemoteService sessionInfo, AdSize adSize, String appId, RequestOptions2 adRequest, int userId) {
        // Arguments go out in exactly the order the remote side reads them: session, size, app id,
        // request, then the fixed int 213806000. Reordering or dropping any write shifts every
        // later field on the receiving end.
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        ParcelUtil.writeParcelable(obtainRequestParcel, adSize);
        obtainRequestParcel.writeString(appId);
        ParcelUtil.writeStrongInterface(obtainRequestParcel, adRequest);
        obtainRequestParcel.writeInt(213806000);
        // Transaction code 1 selects this call, and the reply is expected to hold one strong
        // binder, which may be null.
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        ServiceInterface service;
        if (readStrongBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-cb4cd1fe60f36e3051abb3d6a0f671552f473ba5ea4b346354e3232577cf603d5d26b8eb4f9e79c94933cc90efd904d4d1aeb033d85447c2ef38ed874f2ce38b", "ScKit-f86f4aa0658f667d"));
            // The local check skips a proxy when the service lives in this process; otherwise
            // ServiceProxy11 forwards each call over the returned binder.
            service = queryLocalInterface instanceof ServiceInterface ? (ServiceInterface) queryLocalInterface : new ServiceProxy11(readStrongBinder);
        }
        // The service reference was already taken from the reply, so it stays usable after the
        // parcel goes back for reuse.
        transactForReply.recycle();
        return service;
    }

    @Override
    public final ActivityApi getStatus(RemoteService sessionInfo) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        // Code 8 sends only the activity, and ActivityProxyStub.asInterface unwraps the returned
        // binder.
        Parcel transactForReply = transactForReply(8, obtainRequestParcel);
        // A null binder is passed straight to asInterface, so this method adds no null branch of
        // its own.
        ActivityApi asInterface = ActivityProxyStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final StatusCallback getInterfaceCallback(RemoteService sessionInfo, RequestOptions2 adRequest, int userId) {
        StatusCallback callback;
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        ParcelUtil.writeStrongInterface(obtainRequestParcel, adRequest);
        obtainRequestParcel.writeInt(213806000);
        // Code 15 carries the session, the request and the fixed int, but no size or app id.
        Parcel transactForReply = transactForReply(15, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        int version = ActionStub.DESCRIPTOR_VERSION;
        if (readStrongBinder == null) {
            callback = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-cb4cd1fe60f36e3051abb3d6a0f671552f473ba5ea4b346354e3232577cf603df1ef473deb880b32eab4e4afcbe5da07eb8d27127b3cfcb7d528235f0f39eb08", "ScKit-f86f4aa0658f667d"));
            // A local StatusCallback is used directly; otherwise ServiceCallbackProxy wraps the
            // binder.
            callback = queryLocalInterface instanceof StatusCallback ? (StatusCallback) queryLocalInterface : new ServiceCallbackProxy(readStrongBinder);
        }
        transactForReply.recycle();
        return callback;
    }

    @Override
    public final ServiceInterface createSessionService(RemoteService sessionInfo, AdSize adSize, String appId, int userId) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        ParcelUtil.writeParcelable(obtainRequestParcel, adSize);
        obtainRequestParcel.writeString(appId);
        obtainRequestParcel.writeInt(213806000);
        // Works like createService but without a request object and under code 10. The reply is
        // converted with the same descriptor and the same ServiceProxy11 wrapper.
        Parcel transactForReply = transactForReply(10, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        ServiceInterface service;
        if (readStrongBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-cb4cd1fe60f36e3051abb3d6a0f671552f473ba5ea4b346354e3232577cf603d5d26b8eb4f9e79c94933cc90efd904d4d1aeb033d85447c2ef38ed874f2ce38b", "ScKit-f86f4aa0658f667d"));
            service = queryLocalInterface instanceof ServiceInterface ? (ServiceInterface) queryLocalInterface : new ServiceProxy11(readStrongBinder);
        }
        transactForReply.recycle();
        return service;
    }

    @Override
    public final Stub getConfig(RemoteService sessionInfo, String appId, RequestOptions2 adRequest, int userId) {
        Stub stub;
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        obtainRequestParcel.writeString(appId);
        ParcelUtil.writeStrongInterface(obtainRequestParcel, adRequest);
        obtainRequestParcel.writeInt(213806000);
        // Code 3 writes the app id before the request and sends no size. A reply binder that is
        // not local is wrapped in RemoteServiceProxy4.
        Parcel transactForReply = transactForReply(3, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            stub = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-cb4cd1fe60f36e3051abb3d6a0f671552f473ba5ea4b346354e3232577cf603de805945ee1a17c48db3476b2593c50f51de0aa60a3647a91fce4a735ceaea369", "ScKit-f86f4aa0658f667d"));
            stub = queryLocalInterface instanceof Stub ? (Stub) queryLocalInterface : new RemoteServiceProxy4(readStrongBinder);
        }
        transactForReply.recycle();
        return stub;
    }

    @Override
    public final ServiceInterface createPlugin(RemoteService sessionInfo, AdSize adSize, String appId, RequestOptions2 adRequest, int userId) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        ParcelUtil.writeParcelable(obtainRequestParcel, adSize);
        obtainRequestParcel.writeString(appId);
        ParcelUtil.writeStrongInterface(obtainRequestParcel, adRequest);
        obtainRequestParcel.writeInt(213806000);
        // Code 2 sends the same fields in the same order as createService, but the reply is
        // queried with a different encoded descriptor before it falls back to ServiceProxy11.
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        ServiceInterface service;
        if (readStrongBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-d4256ea07a2700fccd7d96d430522c854c48d82c8a1ab37587db19553d68e4b2110a7e864b5283bc4a70d219b72794f728b49da8d4ac875fe73ffdd92e002721", "ScKit-26d8c1933b62fad4"));
            service = queryLocalInterface instanceof ServiceInterface ? (ServiceInterface) queryLocalInterface : new ServiceProxy11(readStrongBinder);
        }
        transactForReply.recycle();
        return service;
    }

    @Override
    public final Listener3 getRemoteHandle(RemoteService sessionInfo, RequestOptions2 adRequest, int userId) {
        Listener3 listener;
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, sessionInfo);
        ParcelUtil.writeStrongInterface(obtainRequestParcel, adRequest);
        obtainRequestParcel.writeInt(213806000);
        // Code 14 takes the same arguments as code 15 in getInterfaceCallback. A reply binder that
        // is not local is wrapped in ServiceProxy2.
        Parcel transactForReply = transactForReply(14, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        int version = ListenerDescriptor.descriptorVersion;
        if (readStrongBinder == null) {
            listener = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-d4256ea07a2700fccd7d96d430522c854c48d82c8a1ab37587db19553d68e4b262494173baf805951afe5b5e62338170c3ab0c0d978ab863dbbd9f2f1a03f386", "ScKit-26d8c1933b62fad4"));
            listener = queryLocalInterface instanceof Listener3 ? (Listener3) queryLocalInterface : new ServiceProxy2(readStrongBinder);
        }
        transactForReply.recycle();
        return listener;
    }
}
