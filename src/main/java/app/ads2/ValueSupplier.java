/*
 * Provider whose integer kind, fixed at construction, picks what get() returns: a container value,
 * a freshly built UriRewriter, the platform's analytics string, or a value resolved for the held
 * context and config.
 */
package app.ads2;

import java.util.Objects;

import app.core.AppContainer;
import app.ads.bridge.SignalBridge;
import app.platform.AdPlatform;
import strings.StringDecoder;

public final class ValueSupplier implements Provider2 {
    public final int kind;
    public final ContextHolder source;

    /**
     * Every branch stores source the same way, so only kind changes behaviour, and any int is
     * accepted.
     */
    public ValueSupplier(ContextHolder source, int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    this.source = source;
                    return;
                }
                this.source = source;
                return;
            }
            this.source = source;
            return;
        }
        this.source = source;
    }

    /**
     * Kind 0 returns the container value and ignores source. Kind 1 builds a new UriRewriter on
     * each call. Kind 2 returns the analytics string. Kind 3 and any other value resolve a value
     * for the source's context and config key. Kinds 2 and above throw NullPointerException with
     * the decoded message when the result is null.
     */
    @Override // app.ads2.Provider2
    public final Object get() {
        int i = this.kind;
        String message = StringDecoder.StringDecryptor("ScKit-520b242e5806207349f3f6337debb6322d957a87e0770eb63d4ffbd1b31724346e7f467fc71570ef7e413c23c5e487ca686ae9d40609a4f4e4252a9887b3baa2", "ScKit-8afa5f4922418db3");
        switch (i) {
            case 0:
                return AppContainer.container.value;
            case 1:
                return new UriRewriter(new SignalBridge(source.context, source.config));
            case 2:
                String analytics = AdPlatform.analytics;
                Objects.requireNonNull(analytics, message);
                return analytics;
            default:
                String value = AppContainer.container.resolver.value(this.source.context, this.source.config.key);
                Objects.requireNonNull(value, message);
                return value;
        }
    }
}
