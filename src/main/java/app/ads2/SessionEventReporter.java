/*
 * Turns SDK lifecycle callbacks (account events, exceptions, start, stop, crash, report and a
 * plain event) into key/value event records. Each event starts in buildEvent from the request
 * bundle, the session token, the app id and optionally the first feature flag. When the session's
 * showBanner flag is set, it also gets a network state and a request id. Three independent gates
 * decide whether an event is produced: the enabled flag read once at construction, a cached regex
 * match of the app info string, and showBanner. Most events go straight to the sink. dispatch
 * instead serializes the event and hands it to the database dispatcher as a Request whenever
 * showBanner is set.
 */
package app.ads2;

import app.task.SdkUtils;
import app.core.AppContainer;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

import strings.StringDecoder;

public final class SessionEventReporter implements AdRewardListener, AdEventCallback, FailedBindListener, AdStatusListener, AdExceptionListener {
    public final Context context;
    public final String appId;
    /**
     * Read once in the constructor, so later changes to the setting do not affect an existing
     * reporter.
     */
    public final boolean enabled;
    public final PendingDeleteDatabase dispatcher;
    public final AdRequestBundle config;
    public final AdMetadata sink;
    public final RemoteSettings session;
    /**
     * Null means the pattern has not been evaluated yet. Once set by matchesPattern, it is reused
     * for the life of the reporter.
     */
    public Boolean matchResult;
    public final NameResolver resolver;

    public SessionEventReporter(final Context context, final NameResolver resolver, final AdRequestBundle adRequestBundle, final RemoteSettings session, final PendingDeleteDatabase dispatcher, final AdMetadata sink, String appId) {
        this.context = context;
        this.resolver = resolver;
        this.config = adRequestBundle;
        this.session = session;
        this.dispatcher = dispatcher;
        this.enabled = ConfigRegistry.INSTANCE.settings.get(ConfigKeys.ENABLED);
        this.sink = sink;
        this.appId = appId;
    }

    @Override
    public final void onEvent(final ParcelableAccount placedOffAd) {
        if (!this.enabled) {
            return;
        }
        int userId = placedOffAd.userId;
        String name = placedOffAd.name;
        final String expectedType = StringDecoder.StringDecryptor("ScKit-21d11e38fa828082c9cda4ef053a7ef0fc4e160710a95c5747b1d39e406403e7", "ScKit-eecd8d2cd1cb7571");
        // Report the nested entry instead when it has a different type
        if (placedOffAd.type.equals(expectedType)) {
            final ParcelableAccount parent = placedOffAd.parent;
            if (parent != null && !parent.type.equals(expectedType)) {
                final ParcelableAccount parent2 = placedOffAd.parent;
                userId = parent2.userId;
                name = parent2.name;
            }
        }
        // The resolver sees the chosen name, and a null result leaves the name field out of the
        // event.
        final String resolvedName = this.resolver.resolve(name);
        final KeyValueStore event = this.buildEvent(StringDecoder.StringDecryptor("ScKit-05b6c4885cd1d0ee16a1b48cbfc9c659", "ScKit-eecd8d2cd1cb7571"));
        event.values.put(StringDecoder.StringDecryptor("ScKit-a04c9b715f6ec213e5f17b47cca7d610", "ScKit-eecd8d2cd1cb7571"), StringDecoder.StringDecryptor("ScKit-a972c0863ab981274c2e6d0ba58255ed", "ScKit-eecd8d2cd1cb7571"));
        // Negative user ids are left out of the event instead of being written as numbers.
        if (userId >= 0) {
            event.values.put(StringDecoder.StringDecryptor("ScKit-39bf8545de4328961f119cd0256179a9", "ScKit-eecd8d2cd1cb7571"), String.valueOf(userId));
        }
        if (resolvedName != null) {
            event.values.put(StringDecoder.StringDecryptor("ScKit-3dd6998e38d60c72a485efcab2bfc291", "ScKit-eecd8d2cd1cb7571"), resolvedName);
        }
        // This goes straight to the sink, bypassing dispatch, so showBanner never changes where
        // this event goes.
        this.sink.record(event);
    }

    @Override
    public final void onException(final AdException exception) {
        if (!this.enabled) {
            return;
        }
        final KeyValueStore event = this.buildEvent(StringDecoder.StringDecryptor("ScKit-e87f4f8a0255e32c59f2a00b0611114b", "ScKit-267718899c3070f5"));
        event.values.put(StringDecoder.StringDecryptor("ScKit-bd83b7187126c63629fd259684ccfdba", "ScKit-267718899c3070f5"), StringDecoder.StringDecryptor("ScKit-1299bb1dac77e17730f46e808c06a316", "ScKit-267718899c3070f5"));
        // Both a null and an empty message are skipped, so the field appears only when there is
        // text to report.
        if (!TextUtils.isEmpty(exception.getMessage())) {
            event.values.put(StringDecoder.StringDecryptor("ScKit-4eeeef1307025352149970298abb5a3c", "ScKit-eecd8d2cd1cb7571"), exception.getMessage());
        }
        this.sink.record(event);
    }

    public final boolean matchesPattern() {
        // The unlocked check lets calls after the first skip synchronization. The second check
        // inside the lock stops two threads from both evaluating the pattern.
        if (this.matchResult == null) {
            synchronized (this) {
                if (this.matchResult == null) {
                    final String value = ConfigRegistry.INSTANCE.settings.get(ConfigKeys.APP_INFO_PATTERN);
                    boolean matchResult = false;
                    final Context context = this.context;
                    final SdkUtils sdkUtils = AppContainer.INSTANCE.sdkUtils;
                    final String appInfoString = SdkUtils.getAppInfoString(context);
                    // Without a configured pattern the result stays false.
                    if (value != null) {
                        try {
                            // Pattern.matches needs the whole app info string to match, not just
                            // part of it. An invalid pattern throws a RuntimeException, which is
                            // reported and leaves the result false.
                            matchResult = Pattern.matches(value, appInfoString);
                        }
                        catch (RuntimeException ex) {
                            CrashReporter.installHandlers(AppContainer.INSTANCE.errorLogConfig.appContext, AppContainer.INSTANCE.errorLogConfig.config).report(ex, StringDecoder.StringDecryptor("ScKit-74fe332b9e8e7cc336905b716755708c135e46d408f60f300c72fdd2bb47cce24e06ae043707bfb9069d98fec7737858", "ScKit-eecd8d2cd1cb7571"));
                        }
                    }
                    // The result is cached even after a failure, so a broken pattern is reported
                    // once and never retried.
                    this.matchResult = matchResult;
                }
            }
        }
        return this.matchResult;
    }

    public final KeyValueStore buildEvent(final String block) {
        // The bundle's values are added before the fixed fields, so every event carries the
        // request context first and the session fields after it.
        final KeyValueStore event = KeyValueStore.create(block);
        event.addBundle(this.config, null);
        event.values.put(StringDecoder.StringDecryptor("ScKit-7f3fac471f53d6e8c0ff35703b7036d9", "ScKit-eecd8d2cd1cb7571"), this.session.sessionToken);
        event.values.put(StringDecoder.StringDecryptor("ScKit-027aad191d4a7debda240a68d8b9a728", "ScKit-eecd8d2cd1cb7571"), this.appId);
        // Only the first feature flag is included, and an empty list adds no flag field.
        if (!this.session.featureFlags.isEmpty()) {
            final String firstFlag = this.session.featureFlags.get(0);
            event.values.put(StringDecoder.StringDecryptor("ScKit-154c396de339bc3a3884ffe325401d90", "ScKit-eecd8d2cd1cb7571"), firstFlag);
        }
        if (this.session.showBanner) {
            final AppContainer container = AppContainer.INSTANCE;
            final SdkUtils sdkUtils = container.sdkUtils;
            String networkState;
            // The true comparison just tests for no connection, so the first branch is taken when
            // the device is offline.
            if (true != SdkUtils.isNetworkConnected(this.context)) {
                networkState = StringDecoder.StringDecryptor("ScKit-032fc96eda1c26ab3b39bd2f5aac522c", "ScKit-eecd8d2cd1cb7571");
            }
            else {
                networkState = StringDecoder.StringDecryptor("ScKit-8d97c48a02fea5df7cb554f96236a5f8", "ScKit-eecd8d2cd1cb7571");
            }
            event.values.put(StringDecoder.StringDecryptor("ScKit-f4765383d23d9857d6b4e92b6ccd6cf2a39715696bf4f73f712ff595d8378a54", "ScKit-02b1486e439ed948"), networkState);
            // Every event built while showBanner is set draws its own id. dispatch draws another
            // through a separate nextId call for the Request it enqueues.
            final String requestId = String.valueOf(container.requestIds.nextId());
            event.values.put(StringDecoder.StringDecryptor("ScKit-d089a3414bebc145f3f242f3d314b61c", "ScKit-02b1486e439ed948"), requestId);
            event.values.put(StringDecoder.StringDecryptor("ScKit-4798897ad25bd403e787e43f480faf6a", "ScKit-02b1486e439ed948"), StringDecoder.StringDecryptor("ScKit-538e475e6f38551f4768004bee5e94a4", "ScKit-02b1486e439ed948"));
        }
        return event;
    }

    public final void dispatch(final KeyValueStore keyValueStore) {
        // With showBanner set, the event is serialized and wrapped in a Request with the next id
        // and the parsed config's name, then handed to the dispatcher. Without it, the event is
        // recorded like any other.
        if (this.session.showBanner) {
            final String payload = this.sink.serialize(keyValueStore);
            final PendingDeleteDatabase dispatcher = this.dispatcher;
            dispatcher.runOnDatabase(new ReportSender(dispatcher, new Request(AppContainer.INSTANCE.requestIds.nextId(), ((ParsedConfig)this.config.holder.parsedConfig).name, payload, 2)));
            return;
        }
        this.sink.record(keyValueStore);
    }

    @Override
    public final void sendStart() {
        // Start is sent when either the pattern matches or showBanner is set. matchesPattern runs
        // first in every case, so the first start call also fills the cache.
        if (!this.matchesPattern() && !this.session.showBanner) {
            return;
        }
        this.dispatch(this.buildEvent(StringDecoder.StringDecryptor("ScKit-da79ca7b556063de39adbc01b8f7aa87", "ScKit-02b1486e439ed948")));
    }

    @Override
    public final void sendStop() {
        // Stop is gated only by the pattern, not by enabled or showBanner, and always goes
        // straight to the sink.
        if (!this.matchesPattern()) {
            return;
        }
        this.sink.record(this.buildEvent(StringDecoder.StringDecryptor("ScKit-bd61fe47fc51552fc9872f81f8ca42c2", "ScKit-02b1486e439ed948")));
    }

    @Override
    public final void sendCrash() {
        // Crash uses the same pattern-only gate as stop and also bypasses dispatch.
        if (!this.matchesPattern()) {
            return;
        }
        this.sink.record(this.buildEvent(StringDecoder.StringDecryptor("ScKit-7bb7b7d72fc7e06e9679981ac051ead9bc73f079fba4c3abd6bdbf43abf48c66", "ScKit-02b1486e439ed948")));
    }

    @Override
    public final void sendReport() {
        // The report event, like the account and exception events, depends only on the enabled
        // flag read at construction.
        if (!this.enabled) {
            return;
        }
        final AdMetadata sink = this.sink;
        final KeyValueStore event = this.buildEvent(StringDecoder.StringDecryptor("ScKit-c1324c1f1b4ebdaf6eeb1c3e44c3fdbb", "ScKit-02b1486e439ed948"));
        event.values.put(StringDecoder.StringDecryptor("ScKit-8308d3b3126ecff31fef3bc0695f1422", "ScKit-02b1486e439ed948"), StringDecoder.StringDecryptor("ScKit-b80c4322310af2bc071bde50ac08da3e", "ScKit-02b1486e439ed948"));
        sink.record(event);
    }

    @Override
    public final void onEvent() {
        // This event exists only while showBanner is set, so dispatch takes its queued path unless
        // the flag changes in between.
        if (!this.session.showBanner) {
            return;
        }
        this.dispatch(this.buildEvent(StringDecoder.StringDecryptor("ScKit-79bd6cbcc83d9ede815fd9ef7661669b", "ScKit-02b1486e439ed948")));
    }
}
