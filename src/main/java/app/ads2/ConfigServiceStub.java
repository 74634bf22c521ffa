/*
 * Handles incoming Binder transactions for a settings service by switching on the transaction code
 * and running the matching operation against the concrete MobileAdsSettings instance, which every
 * handled case gets by casting this. Codes 1 to 16 are handled. Each reads its arguments from data
 * in a fixed order, acts, writes the no-exception header to reply, then writes any result, and
 * returns true. Any other code returns false. Shared state is the settings object itself, its
 * stores, and the AppContainer and ConfigRegistry singletons, whose feature flags gate several
 * paths.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import client.DelayedRunnable;
import app.core.AppContainer;
import protect.runtime.text.codec.secure.strings.StringDecoder;
import ads.overlay.AdTask;
import app.task.ContextMenuHelper;
import app.task.LogSink;
import app.task.SdkUtils;
import app.task.PreferenceStore;
import app.task.SafeLogger;
import app.task.VolumeState;
import app.binder.LocalWrapper;
import app.binder.RemoteService;

public abstract class ConfigServiceStub extends BinderBase {
    public ConfigServiceStub() {
        super(StringDecoder.StringDecryptor("ScKit-e06726416ba068ff8985c4630dbdf7dc53a739e1fba7ecabd45e91712dd25227d26aa79d8f3064dab584f7e023da4672746989b20abff88f49154ae5803e6ecb5a2308c00f2d1e8da3c5905f817bfd7a", "ScKit-278d19b4758402e0"));
    }

    @Override // BinderBase
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // These locals hold the decoded boolean for code 4 and the optional callback or listener
        // for codes 12 and 16. They stay false or null when the caller sent 0 or a null binder.
        boolean muted = false;
        StubListener listener = null;
        StatusCallback callback = null;
        switch (code) {
            case 1:
                MobileAdsSettings mobileAdsSettings = (MobileAdsSettings) this;
                // Locking on the settings object makes the start-up block run at most once under
                // concurrent calls: a later caller sees initialized as true and only logs. Codes 2
                // and 3 take the same lock.
                synchronized (mobileAdsSettings) {
                    if (mobileAdsSettings.initialized) {
                        SafeLogger.info(StringDecoder.StringDecryptor("ScKit-fd7a67c8c600ac7c12857f1bf2c9aff3cf1c3be9de0da7b36e2d740eb924f15f956fdabe9f01f4c3b70ba7e449c2477d", "ScKit-2a847c6fe35dfed2"));
                    } else {
                        // Feature flags are loaded from the context before any flag below is read.
                        FeatureConfig.initialize(mobileAdsSettings.context);
                        AppContainer appContainer = AppContainer.INSTANCE;
                        appContainer.settingsManager.initialize(mobileAdsSettings.context, mobileAdsSettings.versionInfo);
                        appContainer.lifecycleMonitor.register(mobileAdsSettings.context);
                        // The flag is set before the remaining start-up steps, so a later call
                        // skips them even if one of them threw.
                        mobileAdsSettings.initialized = true;
                        mobileAdsSettings.mediaStore.start();
                        EventConfigStore eventConfigStore = mobileAdsSettings.sessionStore;
                        Objects.requireNonNull(eventConfigStore);
                        LogSink logSink = appContainer.settingsManager.getGateway();
                        // Each store gets two tasks built from it, with modes 0 and 1. The first
                        // is queued on the preference store's queue and the second runs on the
                        // store's own executor. The config cache below follows the same pattern
                        // when its flag is on.
                        EventStoreTask storeTask = new EventStoreTask(eventConfigStore, 0);
                        // The gateway is cast to PreferenceStore, so it must be one for its queue
                        // to be reached.
                        PreferenceStore preferenceStore = (PreferenceStore) logSink;
                        preferenceStore.mQueue.add(storeTask);
                        eventConfigStore.executor.execute(new EventStoreTask(eventConfigStore, 1));
                        Flag<Boolean> flag = FeatureConfig.configCacheEnabled;
                        ConfigRegistry configRegistry = ConfigRegistry.INSTANCE;
                        if (configRegistry.values.get(flag).booleanValue()) {
                            ConfigCache configCache = mobileAdsSettings.logger;
                            Objects.requireNonNull(configCache);
                            PreferenceStore preferenceStore2 = (PreferenceStore) appContainer.settingsManager.getGateway();
                            CacheLoadTask loadTask = new CacheLoadTask(configCache, 0);
                            preferenceStore2.mQueue.add(loadTask);
                            configCache.executor.execute(new CacheLoadTask(configCache, 1));
                        }
                        mobileAdsSettings.serviceProvider.initialize();
                        Flag<Boolean> flag2 = FeatureConfig.delayedTaskEnabled;
                        if (configRegistry.values.get(flag2).booleanValue()) {
                            ((Scheduler) ThreadPools.cachedExecutor).execute(new DelayedRunnable(mobileAdsSettings));
                        }
                    }
                }
                // This is written even when start-up was skipped, so a repeated call looks like a
                // success to the caller.
                reply.writeNoException();
                return true;
            case 2:
                // Code 2 stores the caller's float as the shared volume with no range check, so
                // negative values and NaN are stored as sent.
                float readFloat = data.readFloat();
                MobileAdsSettings volumeSettings = (MobileAdsSettings) this;
                synchronized (volumeSettings) {
                    VolumeState volumeState = AppContainer.INSTANCE.volumeState;
                    // The inner lock is the volume state itself, so code that synchronizes on it
                    // sees the new value.
                    synchronized (volumeState) {
                        volumeState.volume = readFloat;
                    }
                }
                reply.writeNoException();
                return true;
            case 3:
                String readString = data.readString();
                MobileAdsSettings launchSettings = (MobileAdsSettings) this;
                synchronized (launchSettings) {
                    FeatureConfig.initialize(launchSettings.context);
                    // A null or empty string is ignored. Otherwise a report is sent only when the
                    // launch flag is on, with this string as the fifth argument.
                    if (!TextUtils.isEmpty(readString)) {
                        Flag<Boolean> flag3 = FeatureConfig.launchEnabled;
                        ConfigRegistry configRegistry2 = ConfigRegistry.INSTANCE;
                        if (configRegistry2.values.get(flag3).booleanValue()) {
                            AppContainer.INSTANCE.launcher.report(launchSettings.context, launchSettings.versionInfo, true, null, readString, null, null);
                        }
                    }
                }
                reply.writeNoException();
                return true;
            case 4:
                ClassLoader classLoader = ParcelUtil.classLoader;
                // Any nonzero int means muted, which matches code 8 writing 1 or 0.
                if (data.readInt() != 0) {
                    muted = true;
                }
                ((MobileAdsSettings) this).setAppMuted(muted);
                reply.writeNoException();
                return true;
            case 5:
                RemoteService contextWrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                String readString2 = data.readString();
                MobileAdsSettings menuSettings = (MobileAdsSettings) this;
                // A null wrapper, or a wrapper that unwraps to a null context, only logs an error.
                // The call still replies without an exception.
                if (contextWrapper == null) {
                    SafeLogger.error(StringDecoder.StringDecryptor("ScKit-9cb092326766ff57d70f823d639aa5ad518727146e0685854d2ad4782ca2562dd1f0477e80426ac1a7230aa46af0ba2ff4df970c6855071efa7dbc416f44e7f9", "ScKit-70284e166be069e0"));
                } else {
                    Context context = (Context) LocalWrapper.unwrap(contextWrapper);
                    if (context == null) {
                        SafeLogger.error(StringDecoder.StringDecryptor("ScKit-9eec99aa43cfc2393b894771fdfe52326da4f0352519b02b022030f2d8fa5bf0d834e03ed5094b944204ca88e4d2ebcc", "ScKit-70284e166be069e0"));
                    } else {
                        // The menu is built on the caller's context, with the caller's string as
                        // the selected text and the settings' version name as the anchor.
                        ContextMenuHelper contextMenuHelper = new ContextMenuHelper(context);
                        contextMenuHelper.selectedText = readString2;
                        contextMenuHelper.anchorText = menuSettings.versionInfo.name;
                        contextMenuHelper.showMenu();
                    }
                }
                reply.writeNoException();
                return true;
            case 6:
                String readString3 = data.readString();
                RemoteService callbackWrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                MobileAdsSettings linkSettings = (MobileAdsSettings) this;
                FeatureConfig.initialize(linkSettings.context);
                Flag<Boolean> flag4 = FeatureConfig.appInfoOverrideEnabled;
                ConfigRegistry configRegistry3 = ConfigRegistry.INSTANCE;
                // Chooses the text to report. When the override flag is on and the app info string
                // is non-empty, it replaces the caller's string. So a caller's "a" with app info
                // "b" reports "b", and with app info "" it reports "a".
                String appInfoString = configRegistry3.values.get(flag4).booleanValue() ? SdkUtils.getAppInfoString(linkSettings.context) : "";
                if (true != TextUtils.isEmpty(appInfoString)) {
                    readString3 = appInfoString;
                }
                if (!TextUtils.isEmpty(readString3)) {
                    Flag<Boolean> flag5 = FeatureConfig.launchEnabled;
                    // A report is sent if either the launch flag or the callback flag is on.
                    // Launch on and callback off reports with a null task. Launch off and callback
                    // on reports with a task wrapping the caller's runnable. Both off reports
                    // nothing.
                    boolean booleanValue = false | configRegistry3.values.get(flag5).booleanValue();
                    Flag<Boolean> flag6 = FeatureConfig.launchCallbackEnabled;
                    boolean booleanValue2 = booleanValue | configRegistry3.values.get(flag6).booleanValue();
                    AdTask adTask;
                    if (configRegistry3.values.get(flag6).booleanValue()) {
                        // The caller's binder must unwrap to a Runnable, which the AdTask holds
                        // together with the settings.
                        Runnable runnable = (Runnable) LocalWrapper.unwrap(callbackWrapper);
                        adTask = new AdTask(linkSettings, runnable);
                        booleanValue2 = true;
                    } else {
                        adTask = null;
                    }
                    if (booleanValue2) {
                        AppContainer.INSTANCE.launcher.report(linkSettings.context, linkSettings.versionInfo, true, null, readString3, null, adTask);
                    }
                }
                reply.writeNoException();
                return true;
            case 7:
                float volume = ((MobileAdsSettings) this).getAppVolume();
                // The header goes before the float because the caller reads them in that order.
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                boolean isAppMuted = ((MobileAdsSettings) this).isAppMuted();
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                reply.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                // This is the same version name that code 5 uses as the menu anchor.
                String str = ((MobileAdsSettings) this).versionInfo.name;
                reply.writeNoException();
                reply.writeString(str);
                return true;
            case 10:
                String readString4 = data.readString();
                ((MobileAdsSettings) this).sessionStore.update(readString4);
                reply.writeNoException();
                return true;
            case 11:
                RequestOptions2 requestOptions = RemoteServiceStub2.asInterface(data.readStrongBinder());
                ((MobileAdsSettings) this).responseCache.listenerRef.compareAndSet(null, requestOptions);
                reply.writeNoException();
                return true;
            case 12:
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    // A binder from this process yields its local StatusCallback directly, and any
                    // other binder is wrapped in a proxy. A null binder leaves callback null, and
                    // it is still handed to the AdTask.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-e06726416ba068ff8985c4630dbdf7dc53a739e1fba7ecabd45e91712dd25227a607ea15daddd6193443681c087fc04e6deffe21002d4c9c3e863ae10cb7d249aa287a1332b5e996708057ab5678a02f", "ScKit-278d19b4758402e0"));
                    if (queryLocalInterface instanceof StatusCallback) {
                        callback = (StatusCallback) queryLocalInterface;
                    } else {
                        callback = new ServiceCallbackProxy(readStrongBinder);
                    }
                }
                StartupController startupController = ((MobileAdsSettings) this).mediaStore;
                AdTask listenerTask = new AdTask(startupController, callback);
                DeferredResult initResult = startupController.initResult;
                Executor executor = startupController.executor;
                // The task is registered on the pending init result and runs on the store's
                // executor once that result completes.
                initResult.delegate.addListener(listenerTask, executor);
                reply.writeNoException();
                return true;
            case 13:
                List statuses = ((MobileAdsSettings) this).mediaStore.getStatuses();
                reply.writeNoException();
                // writeTypedList requires each element of the statuses list to be Parcelable.
                reply.writeTypedList(statuses);
                return true;
            case 14:
                // The params are read with their CREATOR and handed whole to applyServiceParams.
                ServiceParams parcelable = ParcelUtil.readParcelable(data, ServiceParams.CREATOR);
                ((MobileAdsSettings) this).applyServiceParams(parcelable);
                reply.writeNoException();
                return true;
            case 15:
                ((MobileAdsSettings) this).mediaStore.enabled = false;
                reply.writeNoException();
                return true;
            case 16:
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-e06726416ba068ff8985c4630dbdf7dc53a739e1fba7ecabd45e91712dd25227a2fed9d5bd35ad0e9fc7a8c4db8ab10305aad1083db23d94eb9aedb652292c754c82170d21acdf93102ec69a0c22cbfa", "ScKit-278d19b4758402e0"));
                    // This makes the same local-or-proxy choice as code 12, for a StubListener. A
                    // null binder passes a null listener to addListener.
                    if (queryLocalInterface2 instanceof StubListener) {
                        listener = (StubListener) queryLocalInterface2;
                    } else {
                        listener = new RemoteListenerProxy2(readStrongBinder2);
                    }
                }
                ((MobileAdsSettings) this).serviceProvider.addListener(listener, com.google.android.gms.internal.ads.r_2.c);
                reply.writeNoException();
                return true;
            default:
                // Returning false reports the code as unhandled, and reply is left untouched.
                return false;
        }
    }
}
