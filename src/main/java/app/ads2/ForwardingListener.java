/*
 * Turns listener callbacks into reports on the CallbackAdapter held by the RemoteAdLoader passed
 * in. Each report carries that loader's timeout value. Begin, end, fail, result and cancel each
 * build an AdLoadBuilder with a fixed string key and send it with sendEvent. Progress and status
 * updates instead pass a single int to reportError. Both config and timeout are read from the
 * loader on each callback, so changes made to it after construction take effect.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ForwardingListener extends ServiceStub6 {
    public final RemoteAdLoader source;

    public ForwardingListener(RemoteAdLoader callback) {
        this.source = callback;
    }

    @Override
    public final void onBegin() {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        // Fails fast with a NullPointerException if the loader has no adapter, before any builder
        // is made.
        Objects.requireNonNull(adapter);
        AdLoadBuilder builder = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-0a4b1bd7e46ed79d69a3e6956a5872a3", "ScKit-048a84775ada0553"));
        // The loader's timeout value is stored in the builder's owner field.
        builder.owner = timeout;
        // The tracker string is what tells this begin event apart from end, fail, result and
        // cancel.
        builder.tracker = StringDecoder.StringDecryptor("ScKit-11ad9071b2c6c1aa868087846dfa9e8ee2b839ba5ae1c24b202fe5f76829a661", "ScKit-048a84775ada0553");
        adapter.sendEvent(builder);
    }

    @Override
    public final void onProgress(int progress) {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        // Only the raw progress int is forwarded, paired with the timeout; no builder is created.
        adapter.reportError(timeout, progress);
    }

    @Override
    public final void onUpdate(ParcelableAccount status) {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        // Of the status object only its userId is forwarded.
        adapter.reportError(timeout, status.userId);
    }

    @Override
    public final void onEnd() {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        Objects.requireNonNull(adapter);
        AdLoadBuilder builder = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-0a4b1bd7e46ed79d69a3e6956a5872a3", "ScKit-048a84775ada0553"));
        builder.owner = timeout;
        builder.tracker = StringDecoder.StringDecryptor("ScKit-44202c08d79af16c409854d8481d8bd1", "ScKit-048a84775ada0553");
        adapter.sendEvent(builder);
    }

    @Override
    public final void onFail() {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        Objects.requireNonNull(adapter);
        AdLoadBuilder builder = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-0a4b1bd7e46ed79d69a3e6956a5872a3", "ScKit-048a84775ada0553"));
        builder.owner = timeout;
        builder.tracker = StringDecoder.StringDecryptor("ScKit-a5d222343b0d68998be23e1086328a4a", "ScKit-048a84775ada0553");
        adapter.sendEvent(builder);
    }

    @Override
    public final void onResult(Info result) {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        Objects.requireNonNull(adapter);
        AdLoadBuilder builder = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-0a4b1bd7e46ed79d69a3e6956a5872a3", "ScKit-048a84775ada0553"));
        builder.owner = timeout;
        builder.tracker = StringDecoder.StringDecryptor("ScKit-aef4c7e55aee6bc85273506d2172719b407b755d8240a3cd452a8677e5b33a13", "ScKit-048a84775ada0553");
        // Only the result event carries data beyond the key: the result's name and version are
        // copied into the builder.
        builder.result = result.getName();
        builder.guard = result.getVersion();
        adapter.sendEvent(builder);
    }

    @Override
    public final void onCancel() {
        CallbackAdapter adapter = this.source.config;
        long timeout = this.source.timeout;
        Objects.requireNonNull(adapter);
        // Cancel builds its event with a different constructor string and decoding key from the
        // other four lifecycle events.
        AdLoadBuilder builder = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-999cfe4ecfb1e34b74b322a346229ca6", "ScKit-9744dc6d68b19974"));
        builder.owner = timeout;
        builder.tracker = StringDecoder.StringDecryptor("ScKit-8a88532edce4cbaa0e01f2b9d35d8bb994faf82e320f83ba4c32e3b9408ebbf6", "ScKit-9744dc6d68b19974");
        adapter.sendEvent(builder);
    }
}
