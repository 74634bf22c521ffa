/*
 * Supplies a SignalBundle future in one of two ways, chosen by the kind its constructor sets. Kind
 * 0 submits EmptySignals to the scheduler unless a config flag is on and the AdConfig mode differs
 * from an encoded value; in that case an AdRequestListener and the scheduler go to u0_2.w. Kind 1
 * passes a DelegateWrapper and the given executor through u0_2.w and then SignalTransform. It then
 * hands the chain on with a millisecond timeout from config, the scheduled executor, and a
 * SignalFallback for Exception.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.SignalBundle;

import protect.runtime.support.internal.codec.strings.StringDecoder;

public final class TimedSignalProvider implements SignalSource<SignalBundle> {

    /**
     * Fixed by the constructor used; source, payload and components hold different types for each
     * kind, and asFuture casts them to match.
     */
    public final int kind;
    public final Object components;
    public final Context context;
    public final Object source;
    public final ScheduledExecutorService scheduler;
    public final Object payload;
    public final String tag;
    /** The services the provider reports its failures with. */
    public Object signalSource;

    public TimedSignalProvider(Scheduler scheduler, ScheduledExecutorService executor, String str, Context context, AdConfig servicesSdkConfig, SdkComponents scionComponents) {
        this.kind = 0;
        this.source = scheduler;
        this.scheduler = executor;
        this.tag = str;
        this.context = context;
        this.payload = servicesSdkConfig;
        this.components = scionComponents;
    }

    public TimedSignalProvider(SignalComponent plugin, Context context, AdsInitializer2 settings2, ScheduledExecutorService executor2, Executor executor, String str) {
        this.kind = 1;
        this.components = plugin;
        this.context = context;
        this.source = settings2;
        this.scheduler = executor2;
        this.payload = executor;
        this.tag = str;
    }

    @Override
    public final be1 asFuture() {
        switch (this.kind) {
            case 0:
			// The listener path needs both the feature flag and a mode other than the encoded
			// constant; constant.equals(mode) is false for a null mode, so a null mode also takes
			// that path.
			Flag<Boolean> flag = FeatureConfig.signalFilterEnabled;
			boolean booleanValue = (Boolean) ConfigRegistry.instance.values.get(flag).booleanValue();
                if (booleanValue) {
                    String mode = ((AdConfig) this.payload).mode;
                    if (!StringDecoder.StringDecryptor("ScKit-ab1d56ba6b7090c8ee26fa187442c1cf", "ScKit-38a92d08cd4add93").equals(mode)) {
                        return com.google.android.gms.internal.ads.u0_2.w(new AdRequestListener(this), (Scheduler) this.source);
                    }
				}
                // Otherwise the scheduler runs EmptySignals.INSTANCE, so kind 0 still returns a
                // future.
                return ((Scheduler) this.source).submit(EmptySignals.INSTANCE);
            default:
                be1 be = com.google.android.gms.internal.ads.u0_2.G(ChainedFuture.wrap(com.google.android.gms.internal.ads.u0_2.w(new DelegateWrapper(this), (Executor) this.payload)), SignalTransform.INSTANCE, (Executor) this.payload);
                // The timeout value read from signalTimeoutMs is passed with TimeUnit.MILLISECONDS
                // and the constructor's scheduled executor, and Exception.class is paired with a
                // SignalFallback for this provider.
                Flag timeoutFlag = FeatureConfig.signalTimeoutMs;
                return com.google.android.gms.internal.ads.u0_2.z((ChainedFuture) com.google.android.gms.internal.ads.u0_2.D(be,
                        (Long) ConfigRegistry.instance.values.get(timeoutFlag), TimeUnit.MILLISECONDS, scheduler), Exception.class, new SignalFallback(this),
                        com.google.android.gms.internal.ads.p0_2.a);
		}
	}
}
