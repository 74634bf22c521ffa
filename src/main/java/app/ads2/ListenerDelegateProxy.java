package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;

/**
 * Client side of a ListenerDelegate in another process: each call writes its arguments under the
 * code ListenerBase reads them with and waits for the listener's reply.
 */
public final class ListenerDelegateProxy extends RemoteBinderBase implements ListenerDelegate {
    public ListenerDelegateProxy(IBinder binder) {
        super(binder, ListenerBase.DESCRIPTOR, 0);
    }

    private void send(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }

    @Override
    public void onKeyVersion(AdKeyVersion keyVersion) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, keyVersion);
        send(1, data);
    }

    @Override
    public void onPair(String name, String value) {
        Parcel data = obtainRequestParcel();
        data.writeString(name);
        data.writeString(value);
        send(2, data);
    }

    @Override
    public void onInfo(Info info) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, info);
        send(3, data);
    }

    @Override
    public void onCode(int code) {
        Parcel data = obtainRequestParcel();
        data.writeInt(code);
        send(4, data);
    }

    @Override
    public void onText(String text) {
        Parcel data = obtainRequestParcel();
        data.writeString(text);
        send(5, data);
    }

    @Override
    public void onReady() {
        send(6, obtainRequestParcel());
    }

    @Override
    public void onClose() {
        send(7, obtainRequestParcel());
    }

    @Override
    public void onResume() {
        send(8, obtainRequestParcel());
    }

    @Override
    public void onStop() {
        send(9, obtainRequestParcel());
    }

    @Override
    public void onCreate() {
        send(10, obtainRequestParcel());
    }

    @Override
    public void onDestroy() {
        send(11, obtainRequestParcel());
    }

    @Override
    public void onRestart() {
        send(12, obtainRequestParcel());
    }

    @Override
    public void onPause() {
        send(13, obtainRequestParcel());
    }

    @Override
    public void onAccountChange(ParcelableAccount account) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, account);
        send(14, data);
    }

    @Override
    public void onFocus() {
        send(15, obtainRequestParcel());
    }

    @Override
    public void onBlur() {
        send(16, obtainRequestParcel());
    }

    @Override
    public void onLoad() {
        send(17, obtainRequestParcel());
    }

    @Override
    public void onResult(RemoteService result) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, result);
        send(18, data);
    }

    @Override
    public void attach(RemoteService listener) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, listener);
        send(19, data);
    }

    @Override
    public void deliver(String value, String name) {
        Parcel data = obtainRequestParcel();
        data.writeString(value);
        data.writeString(name);
        send(20, data);
    }
}
