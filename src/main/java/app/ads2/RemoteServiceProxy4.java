package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

/**
 * Client-side binder proxy. Each method writes its arguments into a request parcel in a fixed
 * order and sends a numbered transaction. The receiving side must read the same order for that
 * number.
 */
public final class RemoteServiceProxy4 extends RemoteBinderBase implements Stub {

    public RemoteServiceProxy4(IBinder delegate) {
        super(delegate, StringDecoder.StringDecryptor("ScKit-29b0cd82321851b1773b1994f9d63ccd8c0f7fe199622ac4569d5e346991bfe81b9c59713bb963a35389c718032516fb94786e826d8e441003a35040b1127202", "ScKit-9f57ce92f3a89c80"), 0);
    }

    @Override // app.ads2.Stub
    public void registerWithCallbacks(String data, RequestHeader requestHeader, SensorService requestPayload) {
        // The wire format of transaction 5 is the string, then the header, then the payload.
        // Reordering these writes breaks the receiver.
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        obtainAndWriteInterfaceToken.writeString(data);
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, requestHeader);
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, requestPayload);
        // Sent as oneway, so nothing is read back and the caller does not wait for a reply.
        transactOneway(5, obtainAndWriteInterfaceToken);
    }

    @Override // app.ads2.Stub
    public void setMonitor(EventRecord2 eventRecord) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, eventRecord);
        transactOneway(10, obtainAndWriteInterfaceToken);
    }

    @Override // app.ads2.Stub
    public void setListener(ListenerHandle listenerHandle) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, listenerHandle);
        transactOneway(2, obtainAndWriteInterfaceToken);
    }

    @Override // app.ads2.Stub
    public void setNativeAdOptions(NativeAdOptions optionsBundle) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, optionsBundle);
        transactOneway(6, obtainAndWriteInterfaceToken);
    }

    @Override // app.ads2.Stub
    public AdServiceApi getStatus() {
        AdServiceApi service;
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // Transaction 1 is the only call here that reads a reply.
        Parcel transactForReply = transactForReply(1, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // A null binder in the reply gives a null service, not a proxy around null.
        if (readStrongBinder == null) {
            service = null;
        } else {
            // If the binder lives in this process, queryLocalInterface returns the object itself
            // and calls skip marshalling. Otherwise the remote binder is wrapped in a fallback
            // proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-1dde4c1bef395b05235b8a5f8548322d73154cf286b885dfe293de75622f9158af09e621688adbc73757b9e78a9265f4b9626d224c63ce7cc590ce2631461a51", "ScKit-651a73d0bdae11eb"));
            if (queryLocalInterface instanceof AdServiceApi) {
                service = (AdServiceApi) queryLocalInterface;
            } else {
                service = new AdServiceProxy4(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transactForReply.recycle();
        return service;
    }

    // The other transactions, written in the order AidlStub reads them and sent one-way like the
    // setters above.

    @Override // app.ads2.Stub
    public void setCallback(CallbackApi callback) {
        sendBinder(3, callback);
    }

    @Override // app.ads2.Stub
    public void setObserver(RequestApi observer) {
        sendBinder(4, observer);
    }

    @Override // app.ads2.Stub
    public void setHandler(HandleProxy handler) {
        sendBinder(7, handler);
    }

    @Override // app.ads2.Stub
    public void setClient(ClientInterface client, AdSize size) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeInterface(data, client);
        ParcelHelper.writeParcelable(data, size);
        transactOneway(8, data);
    }

    @Override // app.ads2.Stub
    public void setFailureListener(app.ads1.FailureListener listener) {
        sendParcelable(9, listener);
    }

    @Override // app.ads2.Stub
    public void setResponseCache(ResponseCache cache) {
        sendParcelable(13, cache);
    }

    @Override // app.ads2.Stub
    public void setRouter(Router router) {
        sendBinder(14, router);
    }

    @Override // app.ads2.Stub
    public void setConnectionListener(ConnectionListener listener) {
        sendParcelable(15, listener);
    }

    private void sendBinder(int code, Object value) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeInterface(data, value);
        transactOneway(code, data);
    }

    private void sendParcelable(int code, Object value) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, value);
        transactOneway(code, data);
    }
}
