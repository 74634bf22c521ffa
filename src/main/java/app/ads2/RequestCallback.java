/*
 * Handles a finished request by resolving its NativeEventSource and logging the token the remote
 * session reports. It then stores the source on the mediation record and tells the record's owner
 * that the source is ready.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.Objects;

import velmetro.MediationListenerBridge;
import nativead.NativeEventSource;
import app.strings.StringDecoder;
import app.task.SafeLogger;

public final class RequestCallback extends CallbackBase {

    public final RequestOwner owner;

    public RequestCallback(RequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRequestResult(RemoteInterface2 remote) {
        RequestOwner owner = this.owner;
        NativeEventSource.RequestListener listener = owner.listener;
        NativeEventSource source = RequestOwner.resolveSource(owner, remote);
        MediationListenerBridge mediationListener = (MediationListenerBridge) listener;
        AdMediationWrapper record = (AdMediationWrapper) mediationListener.listener;
        // The listener must be a MediationListenerBridge wrapping a non-null AdMediationWrapper;
        // otherwise a cast or this check throws before anything is stored.
        Objects.requireNonNull(record);

        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-d823131d6dc593c55258d404a4357858e0b5f46219333a3cdc0d6cfb7b5a4c186a0299e3e2c94404c5d5f91b97b620ee", "ScKit-5797c0fe03c13d0a"));

        RemoteSession session = (RemoteSession) source;

        // A RemoteException is logged and leaves str null, which String.valueOf renders as "null",
        // so the debug line ends in "null". An empty token makes the line just the prefix.
        String str = null;
        try {
            str = session.service.fetchToken();
        } catch (RemoteException e) {
            SafeLogger.logError("", e);
        }
        String valueOf = String.valueOf(str);
        String prefix = StringDecoder.StringDecryptor("ScKit-749edac630da754e8a342ccd3ffa802d4c0016737f2f70f9a62ad97d5892b11a06a539860b34a7803dc6d1d3b0003900", "ScKit-5797c0fe03c13d0a");
        String concat = valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix);
        SafeLogger.logDebug(concat);

        // The source is stored before onSourceReady runs so the owner can read it. A
        // RemoteException from the owner is logged, not thrown.
        record.source = source;
        try {
            ServiceDelegate serviceDelegate = (ServiceDelegate) record.owner;
            serviceDelegate.onSourceReady();
        } catch (RemoteException e2) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-900ca2309d7a373545ee14d11978b356a917662f43495b7cf241c26d74aaac38dd00050dbea85e217fa9b4441e8a56aa", "ScKit-5797c0fe03c13d0a"), e2);
        }
    }
}
