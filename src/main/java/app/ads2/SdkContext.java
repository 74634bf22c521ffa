package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import app.task.LogSink;

/**
 * The inputs of one signal source, as its factories hand them over: one class that
 * serves as several small holders. Each constructor keeps the values its readers take back, under the names they
 * read; the readers cast each value to the type they expect. The executor argument only
 * picks the constructor.
 */
public final class SdkContext implements SignalSource {
    /** The ad configuration; also read as store and request. */
    public Object config;
    public Object store;
    public Object request;
    public Object target;
    public Object extra;
    public Object context;
    public Object services;
    public Object packageInfo;
    public Object logSink;
    public Object name;

    public SdkContext(Scheduler scheduler, AdConfig config, PackageInfo packageInfo, LogSink logSink) {
        this.config = config;
        this.store = config;
        this.packageInfo = packageInfo;
        this.logSink = logSink;
    }

    public SdkContext(Scheduler scheduler, ConfigCache cache, AdConfig config, String key) {
        this.target = cache;
        this.config = config;
        this.extra = key;
    }

    public SdkContext(Scheduler scheduler, AdConfig config, VersionInfo versionInfo, AdsReceiver receiver) {
        this.config = config;
        this.target = versionInfo;
        this.extra = receiver;
    }

    public SdkContext(Scheduler scheduler, AdSessionManager2 sessions, StartupController startup, ListenerProvider listeners) {
        this.target = sessions;
    }

    public SdkContext(SettingsSource settings, AdConfig config, Context context, AdsInitializer2 services) {
        this.config = config;
        this.request = config;
        this.context = context;
        this.services = services;
    }

    public SdkContext(Scheduler scheduler, Context context, AdConfig config, ViewGroup view) {
        this.target = context;
        this.config = config;
        this.extra = view;
    }

    public SdkContext(ContextOptions options, Scheduler scheduler, String name, PackageInfo packageInfo) {
        this.name = name;
        this.packageInfo = packageInfo;
    }

    /** The signal these inputs feed is computed elsewhere; on its own the context yields none. */
    @Override
    public ListenableFuture asFuture() {
        return null;
    }
}
