/*
 * Builds one of two objects from seventeen injected providers, choosing the target class by kind
 * when create is called. For kind 0 many slots are cast to concrete provider classes and read
 * through their own accessors rather than get, so those slots must be filled with exactly those
 * classes. For any other kind every slot is read through get and cast to the constructor's
 * parameter type in slot order. The constructor only stores the providers, so nothing is resolved
 * until create runs, and each create call constructs a new object.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import strings.StringDecoder;
import app.kit.Clock;
import app.ads.bridge.PingSender;

/**
 * kind 0 builds an AdSession and any other kind builds an AdViewBinder. The same seventeen
 * provider slots mean different things per kind, and the field names describe only their kind-0
 * roles.
 */
public final class ServiceFactory implements Provider2 {
    /**
     * Only 0 is tested in create; 1 and every other nonzero value build an AdViewBinder.
     */
    public final int kind;
    public final Provider4 contextProvider;
    public final Provider4 configProvider;
    public final Provider4 jsonProvider;
    public final Provider4 resultProvider;
    public final Provider4 valueProvider;
    public final Provider4 uriRewriterProvider;
    public final Provider4 callbacksProvider;
    public final Provider4 eventsProvider;
    public final Provider4 interactionsProvider;
    public final Provider4 targetProvider;
    public final Provider4 configHolderProvider;
    public final Provider4 keyProvider;
    public final Provider4 lifecycleProvider;
    public final Provider4 clickTimingProvider;
    public final Provider4 timerProvider;
    public final Provider4 viewTrackerProvider;
    public final Provider4 trackerProvider;

    /**
     * Both branches store the same seventeen providers in the same slots; the fields are final, so
     * each path must assign all of them, and no argument is null-checked.
     */
    public ServiceFactory(Provider4 contextProvider, Provider4 configProvider, Provider4 jsonProvider, Provider4 resultProvider, Provider4 valueProvider, Provider4 uriRewriterProvider, Provider4 callbacksProvider, Provider4 eventsProvider, Provider4 interactionsProvider, Provider4 targetProvider, Provider4 configHolderProvider, Provider4 keyProvider, Provider4 lifecycleProvider, Provider4 clickTimingProvider, Provider4 timerProvider, Provider4 viewTrackerProvider, Provider4 trackerProvider, int i) {
        this.kind = i;
        if (i == 1) {
            this.contextProvider = contextProvider;
            this.configProvider = configProvider;
            this.jsonProvider = jsonProvider;
            this.resultProvider = resultProvider;
            this.valueProvider = valueProvider;
            this.uriRewriterProvider = uriRewriterProvider;
            this.callbacksProvider = callbacksProvider;
            this.eventsProvider = eventsProvider;
            this.interactionsProvider = interactionsProvider;
            this.targetProvider = targetProvider;
            this.configHolderProvider = configHolderProvider;
            this.keyProvider = keyProvider;
            this.lifecycleProvider = lifecycleProvider;
            this.clickTimingProvider = clickTimingProvider;
            this.timerProvider = timerProvider;
            this.viewTrackerProvider = viewTrackerProvider;
            this.trackerProvider = trackerProvider;
            return;
        }
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
        this.resultProvider = resultProvider;
        this.valueProvider = valueProvider;
        this.uriRewriterProvider = uriRewriterProvider;
        this.callbacksProvider = callbacksProvider;
        this.eventsProvider = eventsProvider;
        this.interactionsProvider = interactionsProvider;
        this.targetProvider = targetProvider;
        this.configHolderProvider = configHolderProvider;
        this.keyProvider = keyProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.clickTimingProvider = clickTimingProvider;
        this.timerProvider = timerProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override // app.ads2.Provider2
    public final Object create() {
        // A provider of the wrong class in any slot fails with ClassCastException only here, not
        // at construction, and a failing provider stops construction with nothing built.
        switch (kind) {
            case 0:
                // Slots 2, 3, 4, 5, 10, 11 and 12 are read through accessors on concrete provider
                // classes; the JSON value is taken from the provider's holder and requireNonNull
                // throws NullPointerException with an encoded message if it is null.
                return new AdSession((Context) this.contextProvider.get(), ((CacheHolder) this.configProvider).getSource(), Objects.requireNonNull((JSONObject) ((JsonProvider) this.jsonProvider).holder.value, StringDecoder.StringDecryptor("ScKit-fa0d7f49e750f133402fc6f03be3d4c597ff453894a9e1a1db5c6716df8da4aba01b791ea6327bb89e9cef47fd4d687e6c4731717d59f732e45a16080bf96b14", "ScKit-299ea59ad91579f3")), ((ResultHolder) this.resultProvider).getResult(), ((ValueSupplier3) this.valueProvider).getValue(), (UriRewriter) this.uriRewriterProvider.get(), (AdCallbacks) this.callbacksProvider.get(), (ClickHelper) this.eventsProvider.get(), (ViewCache) this.interactionsProvider.get(), ((DelegatingProvider) this.targetProvider).getTarget(), ((ConfigHolder2) (Object) this.configHolderProvider).getConfig(), ((KeyProvider) this.keyProvider).getKey(), (AdLifecycleController) this.lifecycleProvider.get(), (ClickTimingListener) this.clickTimingProvider.get(), (Clock) this.timerProvider.get(), (ViewTrackerManager) this.viewTrackerProvider.get(), (AdTracker) this.trackerProvider.get());
            default:
                // Argument order follows the slot order one to one, so the first slot supplies
                // AdState and the seventeenth supplies AdModel, and changing either constructor's
                // parameter order requires changing the caller's provider order too.
                return new AdViewBinder((AdState) this.contextProvider.get(), (AdSession) this.configProvider.get(), (BundleNotifier) this.jsonProvider.get(), (ScanListenerBroadcaster) this.resultProvider.get(), (EventRelay) this.valueProvider.get(), (Executor) this.uriRewriterProvider.get(), (ViewTrackerManager) this.callbacksProvider.get(), (AdLifecycleController) this.eventsProvider.get(), (PingSender) this.interactionsProvider.get(), (AdLogger) this.targetProvider.get(), (UriRewriter) this.configHolderProvider.get(), (Renderer) this.keyProvider.get(), (PendingDeleteDatabase) this.lifecycleProvider.get(), (AdTracker) this.clickTimingProvider.get(), (AdNetworkClient) this.timerProvider.get(), (AdMetadata) this.viewTrackerProvider.get(), (AdModel) this.trackerProvider.get());
        }
    }
}
