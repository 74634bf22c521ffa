package app.ads2;

import android.content.Context;

import java.util.Objects;

import app.ads.bridge.AppContext;
import app.kit.Clock;
import app.task.VolumeState;

public final class MobileAdsSettings extends ConfigServiceStub {

    public final VersionInfo versionInfo;

    public final AdSessionManager2 sessionManager;

    public final ServiceRegistry<KitServiceHolder, OfflineServiceStub> serviceRegistry;

    public final StartupController mediaStore;

    public final ConsentManager consentManager;

    public final ConfigCache logger;

    public final DynamicBridge dynamicBridge;

    public final EventConfigStore sessionStore;
    public final Context context;
    public boolean initialized;

    /** The service provider the settings stub initializes and adds listeners to; none is set. */
    public ServiceProviderHolder serviceProvider;

    /** The cache whose listener the settings stub sets once; none is set. */
    public ResponseListenerCache responseCache;

    /** Takes the service parameters the settings stub reads; the settings keep none of them. */
    public final void applyServiceParams(ServiceParams params) {
    }

    public MobileAdsSettings(Context context, VersionInfo versionInfo, AdSessionManager2 adSessionManager2, ServiceRegistry<KitServiceHolder, OfflineServiceStub> serviceRegistry, EventConfigStore eventConfigStore, StartupController mediaStore, DynamicBridge dynamicBridge, ConfigCache configCache, ConsentManager consentManager) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.sessionManager = adSessionManager2;
        this.serviceRegistry = serviceRegistry;
        this.sessionStore = eventConfigStore;
        this.mediaStore = mediaStore;
        this.dynamicBridge = dynamicBridge;
        this.logger = configCache;
        this.consentManager = consentManager;
        this.initialized = false;
    }

    /**
     * Lock order is this instance, then volumeState. Other code that takes both locks must keep
     * that order.
     */
    public final synchronized void setAppMuted(boolean muted) {
        VolumeState volumeState = AppContext.instance.volumeState;
        synchronized (volumeState) {
            volumeState.enabled = muted;
        }
    }

    public final synchronized float getAppVolume() {
        float key;
        VolumeState volumeState = AppContext.instance.volumeState;
        key = volumeState.getVolume();
        return key;
    }

    public final synchronized boolean isAppMuted() {
        boolean muted;
        VolumeState volumeState = AppContext.instance.volumeState;
        muted = volumeState.isEnabled();
        return muted;
    }

    /**
     * The -1 record is written before any check, so it happens even when initialization stops
     * early.
     */
    public final void initialize(InitListener listener) {
        Context context = this.context;
        DynamicBridge dynamicBridge = this.dynamicBridge;
        Objects.requireNonNull(dynamicBridge);
        TaskDispatcher2 dispatcherInstance = AppComponent.obtain(context).createFetcher();
        ((SignalGate) dispatcherInstance.secondary).logEvent(-1, ((Clock) dispatcherInstance.primary).now());
        // Stops unless the flag is on, the bridge is available and remote use is allowed.
        if (!((Boolean) ConfigRegistry.instance.flags.get(FeatureConfig.flagSetting57)).booleanValue() || !dynamicBridge.isAvailable(context) || !DynamicBridge.shouldUseRemote(context)) {
            return;
        }
        // Only waits until no other thread holds the bridge's init lock.
        synchronized (dynamicBridge.initLock) {
        }
    }
}
