/*
 * Registers a single system receiver for three actions and forwards those broadcasts to a weak map
 * of sub-receivers through StateReceiver mode 0. register runs its body once per instance, keeps
 * the application context and reads a feature flag into enabled. unregister either unregisters a
 * receiver from the system when that flag is off, or only drops it from the forwarding map when it
 * is on. All methods lock on the instance, as does the forwarding code in StateReceiver.
 */
package app.task;

import app.ads2.FeatureConfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.ads2.Flag;
import app.ads2.ConfigKeys;
import app.ads2.ConfigRegistry;

import java.util.Map;
import java.util.WeakHashMap;

import secure.strings.runtime.codec.text.decoder.StringDecoder;

public final class ReceiverRegistry {
    public Context context;
    public boolean enabled;
    public boolean registered = false;
    /**
     * A mode 0 StateReceiver whose target is this registry; it is the only receiver this class
     * registers with the system.
     */
    public final BroadcastReceiver receiver = new StateReceiver(this);
    /**
     * Weak keys let a sub-receiver's entry vanish once nothing else holds it; each value is the
     * filter whose actions are matched on forwarding.
     */
    public final Map<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();

    public final void register(Context context) {
        synchronized (this) {
            // Repeat calls do nothing once registration has succeeded, so the receiver is never
            // registered twice.
            if (!this.registered) {
                Context applicationContext = context.getApplicationContext();
                this.context = applicationContext;
                // Falls back to the given context when it has no application context.
                if (applicationContext == null) {
                    this.context = context;
                }
                // Config is initialised before the flag is read below.
                FeatureConfig.initialize(this.context);
                Flag<Boolean> receiverRegistryEnabled = ConfigKeys.receiverRegistryEnabled;
                this.enabled = ConfigRegistry.instance.store.get(receiverRegistryEnabled).booleanValue();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode("ScKit-bb1ddc8ad3c2c8244def86eec151bfbb9871d9db4678cd02c4e6c918d6e71948", "ScKit-42839689b6b871b2"));
                intentFilter.addAction(StringDecoder.decode("ScKit-bb1ddc8ad3c2c8244def86eec151bfbb87536fb9734c53a11943b1c03455440b9736f9a82e4b99f621cae912244f6a82", "ScKit-42839689b6b871b2"));
                intentFilter.addAction(StringDecoder.decode("ScKit-bb1ddc8ad3c2c8244def86eec151bfbba844e10257dfafc78faf90bd23151cddf161f4e7b94aa060e927f6f957944c3c", "ScKit-42839689b6b871b2"));
                this.context.registerReceiver(this.receiver, intentFilter);
                // Set only after registerReceiver returns, so if registration throws a later call
                // tries again.
                this.registered = true;
            }
        }
    }

    /**
     * enabled is false until register has run, so before that every call goes straight to
     * context.unregisterReceiver.
     */
    public final void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        synchronized (this) {
            if (!this.enabled) {
                context.unregisterReceiver(broadcastReceiver);
            } else {
                // When the flag is on, the receiver is only removed from the forwarding map and
                // stops getting broadcasts from the shared receiver.
                this.receivers.remove(broadcastReceiver);
            }
        }
    }
}
