/*
 * Reacts to ad request bundles by forwarding the response config's value as an event through a
 * DynamicBridge, using the Context and bridge fixed at construction. A bundle with an empty value
 * is dropped; otherwise the handler may first block on the bridge's init lock, then dispatches.
 * Metadata events are ignored.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public final class RequestSignalHandler implements EventSink {
    public final Context context;
    public final DynamicBridge bridge;

    public RequestSignalHandler(Context context, DynamicBridge dynamicBridge) {
        this.context = context;
        this.bridge = dynamicBridge;
    }

    @Override // app.ads2.EventSink
    public final void onAdRequestBundle(AdRequestBundle bundle) {
        // TextUtils.isEmpty is true for null as well as an empty string, so both skip the
        // dispatch; the cast throws ClassCastException if the config is another type.
        if (TextUtils.isEmpty(((ParsedConfig) bundle.response.config).value)) {
            return;
        }
        DynamicBridge dynamicBridge = this.bridge;
        Context context = this.context;
        AdRequestParcel adRequest = ((AdConfig) bundle.request.config).adRequest;
        // Throws NullPointerException for a missing bridge before any flag lookup.
        Objects.requireNonNull(dynamicBridge);
        Flag<Boolean> bridgeFlag = FeatureConfig.BRIDGE_ENABLED;
        // The wait happens only when the flag, isAvailable and shouldUseRemote all hold. Otherwise the
        // signal goes out without waiting.
        if (ConfigRegistry.INSTANCE.flags.getValue(bridgeFlag).booleanValue() && dynamicBridge.isAvailable(context) && DynamicBridge.shouldUseRemote(context)) {
            // Waits until the bridge's lock is free.
            synchronized (dynamicBridge.initLock) {
            }
        }
        // Runs whether or not the wait happened; the value is read again from the bundle, and null
        // goes as the last argument.
        DynamicBridge dynamicBridge2 = this.bridge;
        Context context2 = this.context;
        String value = ((ParsedConfig) bundle.response.config).value;
        dynamicBridge2.dispatchEvent(context2, strings.StringDecoder.StringDecryptor("ScKit-f3188b27750facb6619153b966943b42", "ScKit-f75741c8b412d7ee"), value, null);
    }

    @Override // app.ads2.EventSink
    public final void onMetadata(Metadata metadata) {
    }
}
