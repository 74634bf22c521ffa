/*
 * Sets up an ads component once per instance and then hands out its shared parts. initialize,
 * under lock, stores the application context and version info, registers the receiver, loads the
 * preference store, installs crash handlers, optionally builds a TimingConfig and starts its
 * setup, marks itself initialized and starts the list load. fetchInitialList keeps one pending
 * future under loadLock, so repeated calls share one DataLoadTask. Crash reporting and resource
 * lookup use the appContext and config that initialize stores.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.AppContainer;
import app.task.DataLoadTask;
import app.task.LogSink;
import app.task.PreferenceStore;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class AdsInitializer2 {
    /** The shared initializer; null until one is set. */
    public static AdsInitializer2 instance;
    public Context appContext;
    public VersionInfo config;
    /** Reads the device info the signals carry; null until set. */
    public DeviceInfoReader deviceInfo;
    public final PreferenceStore gateway = new PreferenceStore();
    public boolean initialized = false;
    public final Object loadLock = new Object();
    public final ModuleLoader2 loader = new ModuleLoader2();
    public final AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * Built at construction with the same gateway store, so the receiver and getGateway work on
     * one PreferenceStore.
     */
    public final AdsReceiver receiver = new AdsReceiver(SessionHolder.INSTANCE.sessionId, this.gateway);
    public final Object lock = new Object();
    /**
     * Set by fetchInitialList and never cleared here, so later calls get the same future even
     * after it completes.
     */
    public ListenableFuture<ArrayList<String>> pendingFuture = null;
    public Boolean enabledFlag = null;
    public TimingConfig moduleConfig = null;

    public final void initialize(Context context, VersionInfo versionInfo) {
        synchronized (this.lock) {
            // A second call does nothing inside the lock, keeping the first context and
            // versionInfo even if different ones are passed.
            if (!this.initialized) {
                this.appContext = context.getApplicationContext();
                this.config = versionInfo;
                AppContainer.INSTANCE.eventRegistry.addListener(this.receiver);
                this.gateway.load(this.appContext);
                CrashReporter.installHandlers(this.appContext, this.config);
                TimingConfig timingConfig;
                // When the flag is false, moduleConfig stays null and getModuleConfig returns
                // null.
                if (!((Boolean) TimingFlags.enabled.value()).booleanValue()) {
                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-d8498fa0d3788a9d74a2deceb1f0bada41ecb0c86b16b9a5b3cffab2ea9d0a68ee520d2c236cf33dc9032d1809fef774fe5ebeb20e0d5d014942fb634b4a1ce8937e221e0f7175cfecd3bf85b9518263", "ScKit-0b8abd1a7ee1ac18"));
                    timingConfig = null;
                } else {
                    timingConfig = new TimingConfig();
                }
                this.moduleConfig = timingConfig;
                if (timingConfig != null) {
                    app.checks.Preconditions.logFailures(new TimingSetup(this).begin(), StringDecoder.StringDecryptor("ScKit-b8ef0168fea726aa803c05753fd111b768bc79fc78ce2fa42a47bcbe640a2ea6", "ScKit-6414bfa9543394d2"));
                }
                this.initialized = true;
                // Runs after appContext is set, so its null check passes; it takes loadLock while
                // lock is held, so the lock order is lock then loadLock.
                fetchInitialList();
            }
        }
        // Outside the guard, so this runs on every call, including repeated ones.
        AppContainer.INSTANCE.utilities.prepare(context, versionInfo.name);
    }

    /** Whether the receiver of the SDK's requests is enabled. */
    public final boolean isEnabled() {
        return receiver.enabled;
    }

    public final void logException(Throwable th, String str) {
        // installHandlers is called on each report to obtain the reporter, and the sampling rate
        // is read as a Double and narrowed to float each time.
        CrashReporter.installHandlers(this.appContext, this.config).reportSampled(th, str, ((Double) FeatureFlags3.samplingRate.value()).floatValue());
    }

    public final void logWarning(Throwable th, String str) {
        CrashReporter.installHandlers(this.appContext, this.config).report(th, str);
    }

    public final ListenableFuture<ArrayList<String>> fetchInitialList() {
        if (this.appContext != null) {
            Flag<Boolean> configKey = ConfigKeys.disableListLoad;
            // With no context or with list loading disabled, no task starts and nothing is cached;
            // the caller gets a future built from a new empty list.
            if (!ConfigRegistry.INSTANCE.settings.get(configKey).booleanValue()) {
                synchronized (this.loadLock) {
                    if (this.pendingFuture != null) {
                        return this.pendingFuture;
                    }
                    this.pendingFuture = ThreadPools.cachedExecutor.submit(new DataLoadTask(this));
                    ListenableFuture<ArrayList<String>> listenableFuture = this.pendingFuture;
                    return listenableFuture;
                }
            }
        }
        return com.google.android.gms.internal.ads.u0_2.e(new ArrayList<>());
    }

    public final TimingConfig getModuleConfig() {
        TimingConfig timingConfig;
        // Read under the same lock initialize writes it under, so a caller sees either null or the
        // finished assignment.
        synchronized (this.lock) {
            timingConfig = this.moduleConfig;
        }
        return timingConfig;
    }

    public final Resources getRemoteResources() {
        // useAppResources returns the app's own resources; otherwise a failed module load is
        // logged and null is returned.
        if (this.config.useAppResources) {
            return this.appContext.getResources();
        }
        DynamiteModule module;
        try {
            module = DynamiteModule.load(this.appContext, DynamiteModule.b, StringDecoder.StringDecryptor("ScKit-61cff97bf248d983621d43ca94da541ef3d6562a303f49a411abb42c308d251cb6a6a530754cc1649997e961bf8aa974", "ScKit-bb3a8040dd8c20cc"));
        } catch (Exception e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-044bfb1088dc6d144b46aaba54ab1f12a01c8ca86e85c28f89dc8ddaca17c3e9f96b0e2cbd5a3c755f976b0eb68725f3ab5eed6d0a158d6332fabd19e8ee56ec", "ScKit-bb3a8040dd8c20cc"), new RemoteLoadException(e));
            return null;
        }
        // The module's resources are looked up, but the caller still gets null.
        module.a.getResources();
        return null;
    }

    /** The preference store behind getGateway, for callers that read its settings. */
    public final PreferenceStore getPreferenceStore() {
        synchronized (this.lock) {
            return this.gateway;
        }
    }

    /**
     * Returns the same PreferenceStore as getPreferenceStore, exposed only as a LogSink.
     */
    public final LogSink getGateway() {
        LogSink logSink;
        synchronized (this.lock) {
            logSink = this.gateway;
        }
        return logSink;
    }
}
