package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.StringDecoder;

/**
 * Client side of a rewarded mediation ad's listener in another process: each call writes the
 * adapter's binder (and its int or reward) and waits for the listener's reply.
 */
public final class AdListenerProxy extends RemoteBinderBase implements AdListenerInterface {
    public AdListenerProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-befe7d7c24df5c17598b61fdc69c1a23ce2401e961b7a6f1ae53f3259ea770937f0a33634609f27fb7ed6e846e1af95550d1f63bb915e24dd57db6327bc9833cfa6afedcfbc8a39d9f202b3e743b4f0928c1684da4a0c23e7ad46187fec75b07", "ScKit-4cb72eed60ba77e3"), 0);
    }

    private void send(int code, RemoteService adapter) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, adapter);
        transactForReply(code, data).recycle();
    }

    private void send(int code, RemoteService adapter, int value) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, adapter);
        data.writeInt(value);
        transactForReply(code, data).recycle();
    }

    @Override
    public void onLoadStart(RemoteService adapter) {
        send(1, adapter);
    }

    @Override
    public void onProgress(RemoteService adapter, int code) {
        send(2, adapter, code);
    }

    @Override
    public void onShow(RemoteService adapter) {
        send(3, adapter);
    }

    @Override
    public void onClick(RemoteService adapter) {
        send(4, adapter);
    }

    @Override
    public void onClose(RemoteService adapter) {
        send(5, adapter);
    }

    @Override
    public void onDismiss(RemoteService adapter) {
        send(6, adapter);
    }

    @Override
    public void onRequest(RemoteService adapter, AdKeyVersion reward) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, adapter);
        ParcelUtil.writeParcelable(data, reward);
        transactForReply(7, data).recycle();
    }

    @Override
    public void onPause(RemoteService adapter) {
        send(8, adapter);
    }

    @Override
    public void onStatus(RemoteService adapter, int code) {
        send(9, adapter, code);
    }

    @Override
    public void onResume(RemoteService adapter) {
        send(10, adapter);
    }

    @Override
    public void onStop(RemoteService adapter) {
        send(11, adapter);
    }
}
