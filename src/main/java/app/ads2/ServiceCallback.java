/*
 * Handles a binder request by resolving the interface through its owner. When the owner has a
 * click listener and the result is a ClickEvent, it passes the event's value and the given string
 * to the mediation delegate. A RemoteException during delivery is logged, any other event type
 * logs a warning, and with no listener the call does nothing.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.Objects;

import nativead.NativeEventSource;
import velmetro.MediationListenerBridge;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Binder callback that forwards received data to the owner's click listener.
 */
public final class ServiceCallback extends SignalServiceStub {
    public final ServiceOwner owner;

    public ServiceCallback(ServiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void submitRequest(RemoteInterface2 iInterface, String str) {
        NativeEventSource.NativeClickListener listener = this.owner.listener;
        if (listener != null) {
            NativeEventSource value = ServiceOwner.resolve(this.owner, iInterface);
            // The listener must be a MediationListenerBridge holding an AdMediationWrapper, or the
            // casts throw ClassCastException; a null inner listener makes requireNonNull throw.
            AdMediationWrapper AdMediationRecordUnit = (AdMediationWrapper) ((MediationListenerBridge) listener).listener;
            Objects.requireNonNull(AdMediationRecordUnit);
            if (value instanceof ClickEvent) {
                try {
                    ((ListenerDelegate) AdMediationRecordUnit.owner).deliver(((ClickEvent) value).value, str);
                    // Returns early so the warning below is logged only for events that are not
                    // ClickEvent.
                    return;
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-1988da547adb35fb7cb9b36feecd81a86133cc3c9e606ae4c40fdf512528c6d3f0bf1ce1ea48a566294e557a2f14b9de", "ScKit-efd694df1b55856b"), e);
                    return;
                }
            }
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-8162b5de3ea346166c5ddf05f507501817a568ef3e428d5b40496ea31eb83cba45044177b83b841a92ec1e6453c6becf", "ScKit-efd694df1b55856b"));
        }
    }
}
