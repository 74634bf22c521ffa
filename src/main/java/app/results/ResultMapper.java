package app.results;

import android.os.Parcel;

import app.binder.RemoteService;

/** Reads the object wrapper a remote call answers with from its reply, then recycles the reply. */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static RemoteService fromParcel(Parcel reply) {
        RemoteService result = RemoteService.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
