package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import protect.runtime.text.codec.secure.strings.StringDecoder;

/**
 * Client side of a remote StatusCallback: hands the start-up statuses to the caller's process in
 * one transaction (code 1, its only call), as a typed list.
 */
public final class ServiceCallbackProxy extends RemoteBinderBase implements StatusCallback {
    public ServiceCallbackProxy(IBinder remote) {
        // The same interface name the settings stub looks the local callback up by.
        super(remote, StringDecoder.StringDecryptor("ScKit-e06726416ba068ff8985c4630dbdf7dc53a739e1fba7ecabd45e91712dd25227a607ea15daddd6193443681c087fc04e6deffe21002d4c9c3e863ae10cb7d249aa287a1332b5e996708057ab5678a02f", "ScKit-278d19b4758402e0"), 0);
    }

    @Override
    public final void onStatuses(List<InitStatus> statuses) {
        Parcel parcel = obtainRequestParcel();
        parcel.writeTypedList(statuses);
        transactForReply(1, parcel).recycle();
    }
}
