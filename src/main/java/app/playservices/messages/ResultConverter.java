package app.playservices.messages;

import android.os.Parcel;

import app.binder.RemoteService;

/** Turns a transaction reply holding one strong binder into a RemoteService; the reply is recycled. */
public final class ResultConverter {
    private ResultConverter() {
    }

    public static RemoteService convert(Parcel reply) {
        RemoteService service = RemoteService.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    public static RemoteService readRemoteService(Parcel reply) {
        return convert(reply);
    }
}
