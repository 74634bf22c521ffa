/*
 * Packs nine differently typed asynchronous ad steps into one AdTask. Each constructor fixes a
 * kind code and stores up to four collaborators in the shared owner and argument slots, and apply
 * switches on that code to cast them back and start the matching work. Kinds 0 and 1 go through
 * chain, which either opens a channel whose subscribers share the returned result, or continues an
 * existing future with an Invocation. The other kinds call signal loaders, build an
 * overlay-launching ad component, wrap a policy load in a timeout with optional latency tracking,
 * or acquire a session slot under a lock.
 */
package app.ads2;

import ads.Session;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads.bridge2.Invocation;
import app.util2.RequestCallback;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.u0_2;

import java.util.concurrent.TimeUnit;

import app.logging.AdLog;
import app.overlay.LaunchIntentInfo;
import strings.StringDecoder;

/**
 * Every field is final and set once by a constructor, so an instance keeps one behaviour for its
 * lifetime; each slot's type depends on kind, and a cast that differs from the matching apply
 * branch fails with ClassCastException.
 */
public final class AsyncChain<I, O> implements AdTask {
    // Selects which behaviour this instance performs.
    public final int kind;
    /**
     * Main collaborator for most kinds (loader, fetcher, context or holder); kinds 0 and 1 store
     * their Reporter here.
     */
    public final Object owner;

    /**
     * The constructors fill the argument slots in different orders: kind 0 puts the channel
     * factory in secondArg, while kind 6 puts the settings there. Check the constructor before
     * editing an apply branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public AsyncChain(ChannelFactory h2ConnectionFactory, String str, SourceFactory drcSignalSourceFactory, Reporter drcErrorReporter) {
        this.kind = 0;
        this.secondArg = h2ConnectionFactory;
        this.thirdArg = str;
        this.firstArg = drcSignalSourceFactory;
        this.owner = drcErrorReporter;
    }

    public AsyncChain(ListenableFuture future, SourceFactory sourceFactory, Reporter reporter) {
        this.kind = 1;
        this.secondArg = future;
        // Unlike kind 0, this constructor does not take the text from the caller; it stores a
        // fixed decoded string.
        this.thirdArg = StringDecoder.decode("ScKit-13483ad48909a0eec7ce9932a00081b77fc6f870837c11617dd7211138f0d7423cfa65bbedd666b741f17349dbb90f68",
                "ScKit-5cebb8f257728965");
        this.firstArg = sourceFactory;
        this.owner = reporter;
    }

    public AsyncChain(AsyncContext asyncContext, AdRequestBundle loaderResultKey, RemoteSettings signalConfig, SignalPolicy signalPolicy) {
        this.kind = 6;
        this.owner = asyncContext;
        this.firstArg = loaderResultKey;
        this.secondArg = signalConfig;
        this.thirdArg = signalPolicy;
    }

    public AsyncChain(SignalUrlFetcher signalUrlFetcher, Uri uri, AdRequestBundle contentProvider, RemoteSettings signalConfig) {
        this.kind = 4;
        this.owner = signalUrlFetcher;
        this.firstArg = uri;
        this.secondArg = contentProvider;
        this.thirdArg = signalConfig;
    }

    public AsyncChain(ChainHolder chainHolder, DelegateWrapper delegateWrapper, SessionPolicy sessionStore, SnapshotBuilder snapshotBuilder) {
        this.kind = 8;
        this.owner = chainHolder;
        this.firstArg = delegateWrapper;
        this.secondArg = sessionStore;
        this.thirdArg = snapshotBuilder;
    }

    /**
     * Kinds 3, 5 and 7 fill the slots the same way and reach the same loadSignalWithView call in
     * apply.
     */
    public AsyncChain(AdSignalLoader2 adSignalLoader2, RemoteSettings signalConfig, AdRequestBundle contentProvider, ResultHolder nativeSignalProvider) {
        this.kind = 3;
        this.owner = adSignalLoader2;
        this.firstArg = signalConfig;
        this.secondArg = contentProvider;
        this.thirdArg = nativeSignalProvider;
    }

    public AsyncChain(AdSignalLoader2 adSignalLoader2, RemoteSettings signalConfig, AdRequestBundle contentProvider, ResultHolder nativeSignalProvider, RequestCallback marker) {
        this.kind = 5;
        this.owner = adSignalLoader2;
        this.firstArg = signalConfig;
        this.secondArg = contentProvider;
        this.thirdArg = nativeSignalProvider;
    }

    public AsyncChain(AdSignalLoader2 adSignalLoader2, RemoteSettings signalConfig, AdRequestBundle contentProvider, ResultHolder nativeSignalProvider, ResultListener resultListener) {
        this.kind = 7;
        this.owner = adSignalLoader2;
        this.firstArg = signalConfig;
        this.secondArg = contentProvider;
        this.thirdArg = nativeSignalProvider;
    }

    public AsyncChain(ConnectorContext adMediationWrapper, ProviderSource sdkAwareAdapter, Metadata contentKeySchedule, AdTask adTask) {
        this.kind = 2;
        this.owner = adMediationWrapper;
        this.firstArg = sdkAwareAdapter;
        this.secondArg = contentKeySchedule;
        this.thirdArg = adTask;
    }

    @Override
    public final ListenableFuture apply(Object slotId) throws WrappedException {
        // The input is passed on unchanged by kinds 0, 1, 3, 5 and 7, is ignored by kinds 2, 4 and
        // 6, and must be a ChainResult for kind 8.
        switch (this.kind) {
            case 0:
                return chain(slotId);
            case 1:
                return chain(slotId);
            case 2:
                // Resolves the metadata through the provider. It then hands the result, the next
                // task and the scheduler kept in the connector context's owner field to u0_2.E.
                return u0_2.E(((ProviderSource) this.firstArg).resolve((Metadata) this.secondArg), (AdTask) this.thirdArg, (Scheduler) ((ConnectorContext) this.owner).owner);
            case 3:
                return ((AdSignalLoader2) this.owner).loadSignalWithView((RemoteSettings) this.firstArg, (AdRequestBundle) this.secondArg, (ResultHolder) this.thirdArg, slotId);
            case 4:
                {
                    SignalUrlFetcher fetcher = (SignalUrlFetcher) this.owner;
                    Uri uri = (Uri) this.firstArg;
                    AdRequestBundle request = (AdRequestBundle) this.secondArg;
                    RemoteSettings settings = (RemoteSettings) this.thirdArg;
                    try {
                        Intent intent = new Intent(StringDecoder.decode("ScKit-8453cf9ac6b08f04d6997d21fece4ed718c3e27808241e1a200f44e0bb104942",
                                "ScKit-5cebb8f257728965"));
                        String binderKey = StringDecoder.decode("ScKit-09ae63e193697187c89c91ee57d49b5ed74cd6b9021eebf4e35c6c138b916695eb8e07d5914970671d8eafc577b3422a",
                                "ScKit-5cebb8f257728965");
                        // The binder key gets a null binder only when the extra is missing, so an
                        // existing value is not overwritten.
                        if (!intent.hasExtra(binderKey)) {
                            Bundle bundle = new Bundle();
                            bundle.putBinder(binderKey, null);
                            intent.putExtras(bundle);
                        }
                        intent.putExtra(StringDecoder.decode("ScKit-09ae63e193697187c89c91ee57d49b5ed74cd6b9021eebf4e35c6c138b9166951e9f761238b7c8661aa557e9331710932bb8fbc486dd9eafbdd3b0b17cb1fa06",
                                "ScKit-5cebb8f257728965"), true);
                        intent.putExtras(new Bundle());
                        intent.putExtra(StringDecoder.decode("ScKit-69c73bcd5e9d9144d77c4c8b7196db41f5ced5e1e1b49dbb7f1da3450cb8b3701bea38b837a533c3493296650ea0dd8f",
                                "ScKit-5cebb8f257728965"), 0);
                        // The fetched Uri becomes the intent data, which is what the overlay
                        // launch info carries.
                        intent.setData(uri);
                        LaunchIntentInfo launchInfo = new LaunchIntentInfo(intent, null);
                        DeferredResult overlayResult = new DeferredResult<>();
                        // overlayResult is created empty and given to the dispatcher before the
                        // component exists, so the dispatcher holds a result that is filled in
                        // just below.
                        AdComponent component = fetcher.componentFactory.create(new CmacSigner(request, settings, null),
                                new OverlayModule((OverlayPresenter) new ActionDispatcher(overlayResult), (OverlayExtras) null));
                        // The overlay parcel is only available once the component exists, so it is delivered afterwards.
                        overlayResult.complete(new AdOverlayInfoParcel(launchInfo, null, component.overlayListener(), null,
                                new VersionInfo(0, 0, false, false, false), null, null));
                        // Reached only when everything above succeeded, so a failed build records
                        // nothing.
                        fetcher.metrics.record(2, 3);
                        return u0_2.e(component.ad());
                    } catch (Throwable error) {
                        AdLog.error(StringDecoder.decode("ScKit-c3be4879d9d491be06f1d7489d132b1a11956513224650bc7506a04d8768e276",
                                "ScKit-6427cd11970c0b90"), error);
                        throw error;
                    }
                }
            case 5:
                return ((AdSignalLoader2) this.owner).loadSignalWithView((RemoteSettings) this.firstArg, (AdRequestBundle) this.secondArg, (ResultHolder) this.thirdArg, slotId);
            case 6:
                {
                    AsyncContext context = (AsyncContext) this.owner;
                    AdRequestBundle request = (AdRequestBundle) this.firstArg;
                    RemoteSettings settings = (RemoteSettings) this.secondArg;
                    SignalPolicy policy = (SignalPolicy) this.thirdArg;
                    LatencyTracker tracker = context.tracker;
                    RequestDetails details = (RequestDetails) request.requestInfo.details;
                    // The policy load is bounded by settings.timeoutMillis in milliseconds, using
                    // the context scheduler.
                    ListenableFuture future = u0_2.D(policy.load(request, settings), settings.timeoutMillis, TimeUnit.MILLISECONDS, context.scheduler);
                    // The start time is read after policy.load has already returned its future, so
                    // any synchronous work done inside load is not counted.
                    long startTime = tracker.clock.now();
                    String trackingId = settings.trackingId;
                    // Latency is reported only when the settings carry a tracking id. Without one,
                    // the timed future is returned with no listener.
                    if (trackingId != null) {
                        LatencyCallback callback = new LatencyCallback(tracker, startTime, trackingId, settings, details);
                        Scheduler executor = ThreadPools.defaultExecutor;
                        // The listener runs on the shared default executor once the future
                        // finishes, whether the load succeeded, failed or timed out.
                        future.addListener(new ServiceDisconnectTask(future, callback), executor);
                    }
                    return future;
                }
            case 7:
                return ((AdSignalLoader2) this.owner).loadSignalWithView((RemoteSettings) this.firstArg, (AdRequestBundle) this.secondArg, (ResultHolder) this.thirdArg, slotId);
            default:
                {
                    ChainHolder holder = (ChainHolder) this.owner;
                    ChainResult result = (ChainResult) slotId;
                    // Locking the holder keeps the inProgress flag, the deferred check and the
                    // slot acquisition consistent between concurrent calls on the same holder.
                    synchronized (holder) {
                        holder.inProgress = true;
                        // The config is copied into the caller's result before either branch, so
                        // it is set even when acquisition is deferred.
                        result.config = ((ConfigSnapshot) ((DelegateWrapper) this.firstArg).target).config;
                        ListenableFuture future;
                        // When not deferred, the slot is acquired right away and the returned
                        // future carries null. When deferred, the future carries a DeferredAcquire
                        // holding the same result and builder, so a snapshot can be taken later.
                        if (!holder.deferred) {
                            Snapshot snapshot = ((SnapshotBuilder) this.thirdArg).snapshot();
                            ((SessionCache) ((SessionPolicy) this.secondArg)).acquireSlot(snapshot, result);
                            future = u0_2.e(null);
                        } else {
                            // Hand the work back so it can be completed later.
                            future = u0_2.e(new DeferredAcquire<>(result, (SnapshotBuilder) this.thirdArg));
                        }
                        return future;
                    }
                }
        }
    }

    /**
     * Shared by kinds 0 and 1; any other kind falls to the default branch.
     */
    public ListenableFuture chain(Object slotId) {
        switch (this.kind) {
            case 0:
                DeferredResult result = new DeferredResult<>();
                // The factory is called with a null argument. The returned channel is passed to
                // both subscribers so each can act on the same stream.
                Channel h2Stream = ((ChannelFactory) this.secondArg).open(null);
                // The returned DeferredResult is shared with the Session and the NoisyReceiver.
                // Nothing in this method completes it.
                h2Stream.subscribe(new Session<>(this, h2Stream, slotId, result), new NoisyReceiver(result, h2Stream));
                return result;
            default:
                // Continues the stored future with an Invocation bound to this chain and the
                // input, on the default executor.
                return u0_2.E((ListenableFuture) this.secondArg, new Invocation(this, slotId), ThreadPools.defaultExecutor);
        }
    }
}
