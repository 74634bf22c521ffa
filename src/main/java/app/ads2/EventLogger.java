/*
 * Turns ad SDK callbacks into structured log lines. Each listener method hands logEvent the
 * interface it belongs to, a decoded method label and its own arguments. When the feature flag is
 * on, logEvent writes these as one JSON object at info level, together with an elapsed-realtime
 * reading and the string form of each entry in sources. The only state shared between callbacks is
 * startTime. onMetadata writes it and onLoaded reads it, so onMetadata must run first for the
 * verbose timing line to mean anything; before that, startTime is 0 and the logged difference is
 * the raw clock reading.
 */
package app.ads2;

import app.core.AppContainer;

import app.ads.bridge.AppContext;

import app.kit.Clock;

import android.content.Context;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.u_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

public final class EventLogger implements EventSink, AdEventCallback, AdLifecycleListener, AdEventListener, ContextListener, AdLoadListener, ConsentListener, MetadataListener, Callbacks {
    /**
     * Supplies elapsedRealtime for the JSON timestamp. It must not be null: logEvent checks it on
     * every call, before the flag check, so a null value throws even when logging is off.
     */
    public final Clock config;
    /**
     * Set by onMetadata (the load) and read by onLoaded (the impression) to report the time between the two.
     */
    public long startTime;
    /**
     * Holds exactly one element, the SdkComponents given to the constructor, in an immutable list;
     * every event writes its toString into the first JSON array.
     */
    public final List<Object> sources;

    public EventLogger(Clock config, SdkComponents sdk) {
        this.config = config;
        this.sources = Collections.singletonList(sdk);
    }

    @Override
    public final void onAdAttached(Context context) {
        // The Context itself is passed, so the logged argument is whatever its toString returns.
        logEvent(ContextListener.class, StringDecoder.decode("ScKit-17f900de0f68dee6c9a5467b0d2231b2", "ScKit-4f12be92d2725726"), context);
    }

    @Override
    public final void onRewarded(Ad ad, String name, String value) {
        // The ad and both strings become three entries of the argument array, in this order.
        logEvent(AdLifecycleListener.class, StringDecoder.decode("ScKit-54caf2fb56a39499ff24cdbb3afb860a", "ScKit-90e9728297f5b5c3"), ad, name, value);
    }

    @Override
    public final void onAdClosed() {
        logEvent(AdLifecycleListener.class, StringDecoder.decode("ScKit-9b2d57115785afe4767f4fb4bc199f928222d21b437ff7f8ce04085f2c3d1037", "ScKit-90e9728297f5b5c3"), new Object[0]);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        logEvent(AdLifecycleListener.class, StringDecoder.decode("ScKit-698b66c41e708972c9ff17c6e81606fc", "ScKit-a5e7651844e4712c"), new Object[0]);
    }

    @Override
    public final void onFailure(u_2 key, String message, Throwable throwable) {
        // Only the message and the throwable's simple class name are logged, not the key or a
        // stack trace; a null throwable throws NullPointerException here before anything is
        // written.
        logEvent(Callbacks.class, StringDecoder.decode("ScKit-3499bfd29d78a27346ef51cb02f771ef", "ScKit-4f12be92d2725726"), message, throwable.getClass().getSimpleName());
    }

    @Override
    public final void onLoaded() {
        // Reads the same shared clock as onMetadata rather than config, so the two readings can be
        // subtracted.
        long now = AppContainer.instance.clock.now();
        // The line ends with now minus startTime; for example, a start reading of 1000 and a
        // current reading of 1250 append 250.
        Logger2.logVerbose(androidx.fragment.app.a_2.a(41, StringDecoder.decode("ScKit-0c3c0f31b076b9477372b114ffe1c915fbd6c39af53f245214292d7bb79cae47", "ScKit-90e9728297f5b5c3")).append(now - this.startTime).toString());
        logEvent(AdLoadListener.class, StringDecoder.decode("ScKit-e3b02699984cbe25ed3e7572bbcd8d4e", "ScKit-90e9728297f5b5c3"), new Object[0]);
    }

    @Override
    public final void onSuccess(u_2 key, String message) {
        logEvent(Callbacks.class, StringDecoder.decode("ScKit-0f55d3544c08f9c51a3a302f32c2e8cd", "ScKit-4f12be92d2725726"), message);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        // Records the reading that onLoaded subtracts; a second onMetadata before onLoaded
        // overwrites it, so the timing covers only the latest one.
        this.startTime = AppContainer.instance.clock.now();
        logEvent(EventSink.class, StringDecoder.decode("ScKit-f1c707f630bee23a0a835cea00b45c2d", "ScKit-90e9728297f5b5c3"), new Object[0]);
    }

    @Override
    public final void onAdMetadata(String key, String value) {
        logEvent(MetadataListener.class, StringDecoder.decode("ScKit-36b425018f518cf73df8949e011e259d", "ScKit-4f12be92d2725726"), key, value);
    }

    @Override
    public final void onAdRequestBundle(AdRequestBundle bundle) {
    }

    @Override
    public final void onAdOpened() {
        logEvent(AdEventListener.class, StringDecoder.decode("ScKit-942e962d83e77bed0957447fb830c97a", "ScKit-90e9728297f5b5c3"), new Object[0]);
    }

    @Override
    public final void onAdPaused(Context context) {
        logEvent(ContextListener.class, StringDecoder.decode("ScKit-ee35d599b3df3f64c5dd1cf196bf83d4", "ScKit-4f12be92d2725726"), context);
    }

    @Override
    public final void onEvent() {
        logEvent(AdEventCallback.class, StringDecoder.decode("ScKit-3d6b2362bfce7c626fb53ee5a445ae7f", "ScKit-a5e7651844e4712c"), new Object[0]);
    }

    @Override
    public final void onStart(u_2 key, String message) {
        logEvent(Callbacks.class, StringDecoder.decode("ScKit-3b76e2bea6b1e32ece47126c3e31ea25", "ScKit-90e9728297f5b5c3"), message);
    }

    @Override
    public final void onAdResumed(Context context) {
        logEvent(ContextListener.class, StringDecoder.decode("ScKit-adc821cd150ef2e65d6d6578fcb7ca1b", "ScKit-4f12be92d2725726"), context);
    }

    @Override
    public final void dispatchEvent(ParcelableAccount account) {
        // The account's userId, name and type become three separate arguments, each written
        // through toString, or as JSON null if absent.
        logEvent(ConsentListener.class, StringDecoder.decode("ScKit-f4bdb05f1ff16f6270d05c2d9a3d9b26f803fa57b543d0364bb2f7a55c814455", "ScKit-a5e7651844e4712c"), account.userId, account.name, account.type);
    }

    @Override
    public final void onAdRewarded() {
        logEvent(AdLifecycleListener.class, StringDecoder.decode("ScKit-9261c92f4b19485cb3fc7f40dcb36ce9", "ScKit-4f12be92d2725726"), new Object[0]);
    }

    @Override
    public final void onCancel(u_2 key, String message) {
        logEvent(Callbacks.class, StringDecoder.decode("ScKit-672d1edabe1ddd9d698889ec9939ee56", "ScKit-90e9728297f5b5c3"), message);
    }

    @Override
    public final void onAdSkipped() {
        logEvent(AdLifecycleListener.class, StringDecoder.decode("ScKit-ad74be25d717e63e5d481d4fdce67768c1d41c81d0886417ec7c440134083645", "ScKit-4f12be92d2725726"), new Object[0]);
    }

    @Override
    public final void onRewardedVideoStarted() {
        logEvent(AdLifecycleListener.class, StringDecoder.decode("ScKit-d413c31b9f62713d4ea8c892b38ac802bb054ca64aa8cbdcfcf487827c841f91", "ScKit-4f12be92d2725726"), new Object[0]);
    }

    // Writes the event as a JSON object to the log when the feature flag is on
    public final void logEvent(Class<?> clazz, String methodName, Object... args) {
        Clock config = this.config;
        List<Object> targets = this.sources;
        // The identifier is the decoded prefix followed by this simple name, for example the
        // prefix plus ContextListener for the Context callbacks.
        String simpleName = clazz.getSimpleName();
        int length = simpleName.length();
        String prefix = StringDecoder.decode("ScKit-bbfa0d1bf47d6e4ab5ad2b26d748ef5b", "ScKit-4f12be92d2725726");
        // An empty simple name, as an anonymous class has, leaves only a copy of the prefix.
        String identifier = length != 0 ? prefix.concat(simpleName) : new String(prefix);
        Objects.requireNonNull(config);
        // The clock read and all JSON work happen only when this flag is true; otherwise the call
        // ends after building the identifier.
        if (((Boolean) app.ads2.FeatureFlags9.featureFlag.get()).booleanValue()) {
            long now = config.elapsedRealtime();
            StringWriter buffer = new StringWriter();
            JsonWriter writer = new JsonWriter(buffer);
            try {
                writer.beginObject();
                writer.name(StringDecoder.decode("ScKit-ccd4826c66eb5f01930d118d7a61e266", "ScKit-4f12be92d2725726")).value(now);
                writer.name(StringDecoder.decode("ScKit-eb53910e677f2f6d36817eb5fee6f92f", "ScKit-4f12be92d2725726")).value(identifier);
                writer.name(StringDecoder.decode("ScKit-e8fb15121ee4473a314e6f6cf4a24e5e", "ScKit-4f12be92d2725726")).value(methodName);
                writer.name(StringDecoder.decode("ScKit-5a6744fbd10af78648765276799b53a6", "ScKit-4f12be92d2725726")).beginArray();
                // One string per source, in list order.
                for (Object target : targets) {
                    writer.value(target.toString());
                }
                writer.endArray();
                writer.name(StringDecoder.decode("ScKit-b86730ac42a6e6e488c6d06c7e6fc5e7", "ScKit-a5e7651844e4712c")).beginArray();
                for (Object arg : args) {
                    // Arguments keep their order, and a null argument is written as JSON null
                    // rather than the text null.
                    writer.value(arg != null ? arg.toString() : null);
                }
                writer.endArray();
                writer.endObject();
                writer.flush();
                // Closing the writer also closes the StringWriter, whose contents stay readable
                // afterwards.
                writer.close();
            } catch (IOException error) {
                // The failure is only logged, so execution falls through and whatever partial,
                // possibly unclosed JSON was written still goes out in the info line below.
                Logger2.logError(StringDecoder.decode("ScKit-8c1bb6356a51cd3f80f67b1e64d4e32b", "ScKit-a5e7651844e4712c"), error);
            }
            String json = String.valueOf(buffer.toString());
            String msgPrefix = StringDecoder.decode("ScKit-d5529e73db51c0c4377ef9a67c0daf0c", "ScKit-a5e7651844e4712c");
            // Empty JSON text yields a line holding just a copy of the prefix; otherwise the
            // prefix is followed directly by the JSON.
            Logger2.logInfo(json.length() != 0 ? msgPrefix.concat(json) : new String(msgPrefix));
        }
    }
}
