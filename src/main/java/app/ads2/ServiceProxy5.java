/*
 * Client-side proxy for calls over a remote binder. Each getter builds a request parcel with
 * obtainRequestParcel, sends it under a numeric transaction code through transactForReply, and
 * reads the reply parcel. The reply is read as a binder interface, a Bundle, or a RemoteService
 * built by ResultMapper.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;

import app.results.ResultMapper;
import strings.StringDecoder;

public final class ServiceProxy5 extends RemoteBinderBase {
    public ServiceProxy5(IBinder remote) {
        // Hands the remote binder, a decoded string and zero to the base class.
        super(remote, StringDecoder.decode("ScKit-172eed1f6de9cba55df22748e38058e592c30ebe2a24db9cccf60c6251249c93a2dda2f8356471bd9a527b3650b42f83392b48aec7d80d1802807ffd431be503bdacf9b424b7f13fdd046bde50930f90", "ScKit-3f62868dd69a6637"), 0);
    }

    public final AdBannerInfo getAdBannerInfo() {
        var parcel = transactForReply(5, obtainRequestParcel());
        // The reply holds a strong binder, so it must be read before recycle, because a recycled
        // parcel can't be read.
        var info = ImageDataStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return info;
    }

    public final RemoteService getFutureA() {
        // The reply parcel goes straight to ResultMapper, and this method does not recycle it.
        return ResultMapper.fromParcel(transactForReply(18, obtainRequestParcel()));
    }

    public final ConfigInfo getConfigInfo() {
        var parcel = transactForReply(19, obtainRequestParcel());
        var info = RemoteStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return info;
    }

    public final RemoteService getFutureB() {
        return ResultMapper.fromParcel(transactForReply(21, obtainRequestParcel()));
    }

    public final RemoteService getFutureC() {
        // Code 20 sits between getFutureB's 21 and getFutureA's 18, so the codes don't follow
        // method order.
        return ResultMapper.fromParcel(transactForReply(20, obtainRequestParcel()));
    }

    public final AdInfo getInterface() throws android.os.RemoteException {
        var parcel = transactForReply(17, obtainRequestParcel());
        var info = ServiceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return info;
    }

    public final Bundle getBundle() {
        var parcel = transactForReply(15, obtainRequestParcel());
        // The Bundle is unparceled with Bundle.CREATOR before the reply is recycled.
        Bundle bundle = ParcelUtil.createFromParcel(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }
}
