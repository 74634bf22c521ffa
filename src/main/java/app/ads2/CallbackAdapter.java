/*
 * Wraps one target object, tagged with an integer kind, so that a single adapter class can stand
 * in for many callback interfaces. Each constructor fixes the kind and target. Each interface
 * method casts the target to the type that method expects and, where several kinds share a method,
 * switches on the kind. Event reports are built as AdLoadBuilder objects, serialized to JSON,
 * logged and then handed to a MessageListener target. The timer pair shares DelayedTaskScheduler
 * state under its lock, and signal collection gathers registry entries and registered sources into
 * one combined future.
 */
package app.ads2;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import protect.runtime.support.text.decode.strings.StringDecoder;

/**
 * The kind must match the interface method being called. A method invoked on an adapter whose
 * target is of another type fails with ClassCastException at the cast, not at construction.
 */
public final class CallbackAdapter implements TimerControl, Applicable<MessageBuilder>, AdInfoSource, RequestSource, formats.AdFormatCallback, EventCallback2, Callback2, NodeVisitor, SignalListener, AppContext.SignalsListener, FrameHandler, PolicySelector, ValueObserver, AppContext.BridgeCallback, TaskSupplier, PageLoadListener {

    // Selects which target type is wrapped and which branch each callback takes.
    public final int kind;
    /**
     * Stored as Object and cast on every use, so its real type is fixed only by the constructor
     * that set the kind.
     */
    public final Object target;

    /** The signals provider an ad view builder is given; none is built here. */
    public static app.ads.bridge.AdSignalsProvider createComponents() {
        // Callers always receive null from this factory.
        return null;
    }

    public CallbackAdapter(ConstantSource constantSource) {
        this.kind = 0;
        this.target = constantSource;
    }

    /** Kind 2: the component of a loaded request; no branch reads it. */
    /** Kind 30 keeps the composed loader it reports for; no branch of its own reads it. */
    public CallbackAdapter(ComposedLoader loader) {
        this.kind = 30;
        this.target = loader;
    }

    public CallbackAdapter(AdComponent component) {
        this.kind = 2;
        this.target = component;
    }

    /** Kinds 7 and 25: a signal requester, or a listener of web view messages; no branch reads them. */
    public CallbackAdapter(SignalRequester requester) {
        this.kind = 7;
        this.target = requester;
    }

    public CallbackAdapter(AdListener listener) {
        this.kind = 25;
        this.target = listener;
    }

    /**
     * Kind 18. In dispatch, this context is handed to Callback3.onContext.
     */
    public CallbackAdapter(Context context) {
        this.kind = 18;
        this.target = context;
    }

    public static final AppContext.Components buildDefaultComponents() {
        // Builds six new component instances on every call, and nothing is cached. The two
        // ConstantSource instances are created with different arguments, one directly and one
        // inside a WrappedComponent.
        return new AppContext.Components(new DefaultComponent(), new BasicComponent(), new WrappedComponent(new ConstantSource(6)), new indexed.IndexedComponent(4), new counted.CountedComponent(5), new ConstantSource(4));
    }

    /**
     * Kind 28. The primary holder is flushed before the secondary, so if the first flush throws,
     * the second is never reached.
     */
    @Override
    public final void flushMetrics() {
        ((HolderPair) this.target).primary().flush();
        ((HolderPair) this.target).secondary().flush();
    }

    /**
     * Needs a MessageListener target (kind 22), because sendEvent casts to it. The event carries
     * the owner id j, a fixed tracker string and the integer i in its listener field.
     */
    public void reportError(long j, int i) {
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor(
                "ScKit-619de1453e9a48f6983e7a7395c67e6b",
                "ScKit-d14c3cec615fc3a2"));
        event.owner = j;
        event.tracker = StringDecoder.StringDecryptor(
                "ScKit-77a348ba8d9e5afd4f0fbd913efa6f6f61e946776c55e37b1cb9fcb63d647454",
                "ScKit-d14c3cec615fc3a2");
        event.listener = i;
        sendEvent(event);
    }

    /**
     * Serializes once and reuses the same string for both the log line and the outgoing message,
     * so what is logged is exactly what is sent. Logging always happens before sending.
     */
    public void sendEvent(AdLoadBuilder adLoadBuilder) {
        String adLoadBuilderToJsonString = AdLoadBuilder.toJsonString(adLoadBuilder);
        int length = adLoadBuilderToJsonString.length();
        String strStringDecryptor = StringDecoder.StringDecryptor(
                "ScKit-28a44bc211ac53c41d87dd34feef58000f2bf9007a582e75a02551dd570792bc02775b8f06d85962b43367eae3cfa167",
                "ScKit-35b449da1e30b4d9");
        // A non-empty JSON string is appended to the prefix. An empty one logs the prefix alone.
        Logger2.SafeLogger.logInfo(length != 0 ? strStringDecryptor.concat(adLoadBuilderToJsonString) : new String(strStringDecryptor));
        ((MessageListener) this.target).sendMessage(adLoadBuilderToJsonString);
    }

    /** As a page-load listener (kind 20): a finished load completes the holder, a failed one fails it. */
    @Override
    public final void onComplete(boolean success) {
        // Kind 20. The boolean is passed straight through, so a page-load outcome and setEnabled
        // share one completion path.
        setEnabled(success);
    }

    @Override
    public final void setEnabled(boolean z) {
        // The holder is completed with its own current result field, so whatever was stored there
        // before this call becomes the delivered value.
        AdResultHolder adResultHolder = (AdResultHolder) this.target;
        Object obj = adResultHolder.result;
        if (z) {
            adResultHolder.complete(obj);
            return;
        }
        // A false flag fails the holder with a FetchException of code 1 instead of completing it.
        adResultHolder.fail(new FetchException(1,
                StringDecoder.StringDecryptor(
                        "ScKit-b29bdba7fe9c6db44dc77028aade5d2b09885f4737dc0d2c53c6152f6399ee68",
                        "ScKit-35b449da1e30b4d9")));
    }

    @Override
    public final void onStart() {
        // Kind 1 asks the mediation record to schedule a retry. Every other kind treats the target
        // as a HolderPair and calls onStarted on each of its listeners.
        switch (this.kind) {
            case 1:
                ((AdMediationRecord) this.target).scheduleRetry();
                return;
            default:
                ((HolderPair) this.target).listeners().dispatch(StartListener::onStarted);
                return;
        }
    }

    /**
     * Unlike reportError, reportStop and reportEnd, this event leaves the listener field unset and
     * carries only the owner and tracker.
     */
    public void reportStart(long j) {
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor(
                "ScKit-94b20f7cc14b7c86c47bafdbd3f34087",
                "ScKit-d14c3cec615fc3a2"));
        event.owner = j;
        event.tracker = StringDecoder.StringDecryptor(
                "ScKit-d2e530d9efc8b05ce2c4e74918fe403972f993bc9b04ba36edac1d6547e0fbef",
                "ScKit-d14c3cec615fc3a2");
        sendEvent(event);
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public final void resumeTimer() {
        // Kind 21. Works on the builder's scheduler under that scheduler's own lock, so it cannot
        // interleave with pauseTimer.
        DelayedTaskScheduler scheduler = ((AdViewBuilder) this.target).timer;
        synchronized (scheduler) {
            try {
                // Acts only after a pause has been recorded. A resume without a prior pause, or a
                // second resume, does nothing.
                if (scheduler.delayPending) {
                    // Reschedules only when pause saved a positive remaining delay. For example,
                    // deadline 5000 and a clock of 3200 at pause leave 1800 ms, which is
                    // rescheduled here. A saved value of -1, or zero or less once the deadline has
                    // passed, reschedules nothing.
                    if (scheduler.pendingDelayMs > 0 && scheduler.pendingFuture.isCancelled())
                        scheduler.rescheduleAfter(scheduler.pendingDelayMs);
                    // Cleared whether or not a reschedule happened, so the next pause can again
                    // record a fresh remaining delay.
                    scheduler.delayPending = false;
                }
            } catch (Throwable th) {
                // The catch passes the throwable on unchanged, and leaving the synchronized block
                // still releases the lock.
                throw th;
            }
        }
    }

    /**
     * reportStop and reportEnd build their events with the same name literal and differ only in
     * the tracker string.
     */
    public void reportStop(long j, int i) {
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor(
                "ScKit-7986674254ecd887479b69592d085fa7",
                "ScKit-d14c3cec615fc3a2"));
        event.owner = j;
        event.tracker = StringDecoder.StringDecryptor(
                "ScKit-d30935441c49c64fbe64e85273167261faecacb2b2f4a1e45f32bb548de6d326",
                "ScKit-d14c3cec615fc3a2");
        event.listener = i;
        sendEvent(event);
    }

    public void reportEnd(long j, int i) {
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor(
                "ScKit-7986674254ecd887479b69592d085fa7",
                "ScKit-d14c3cec615fc3a2"));
        event.owner = j;
        event.tracker = StringDecoder.StringDecryptor(
                "ScKit-d30935441c49c64fbe64e85273167261dcb0243b150a3ab45f252e997c62fd6e",
                "ScKit-d14c3cec615fc3a2");
        event.listener = i;
        sendEvent(event);
    }

    @Override
    public final void pauseTimer() {
        // Kind 21, under the same scheduler lock as resumeTimer.
        DelayedTaskScheduler scheduler = ((AdViewBuilder) this.target).timer;
        synchronized (scheduler) {
            try {
                // Skipped when already paused, so a second pause cannot overwrite the remaining
                // delay saved by the first.
                if (!scheduler.delayPending) {
                    ScheduledFuture scheduledFuture = scheduler.pendingFuture;
                    if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
                        // Cancelling with true may interrupt the task if it is already running.
                        // The remaining time is measured right after the cancel.
                        scheduler.pendingFuture.cancel(true);
                        scheduler.pendingDelayMs = scheduler.deadline - scheduler.clock.now();
                    } else
                        scheduler.pendingDelayMs = -1L;
                    // A positive pendingDelayMs is only ever saved when pendingFuture was
                    // non-null, which is what lets resumeTimer call pendingFuture.isCancelled()
                    // without a null check.
                    scheduler.delayPending = true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Mirrors onSuccess: kind 14 stores -1 where success stores 1, kind 16 forwards false, and
        // kind 23 ignores failures entirely.
        switch (this.kind) {
            case 14:
                ((AtomicInteger) ((TaskDispatcher2) this.target).secondary).set(-1);
                return;
            case 16:
                ((PageLoadRelay) this.target).delegate.onComplete(false);
                return;
            case 23:
                return;
            default: {
                // The default branch expects an AdSignalProvider (kind 27). The throwable and the
                // current source's info go to a helper, and the value it returns is both posted
                // with code 0 and logged with its userId.
                AdSignalProvider provider = (AdSignalProvider) this.target;
                ParcelableAccount error = com.google.android.gms.internal.ads.d_2.g(th, provider.source.current().info);
                ((ErrorSink) provider.secondary).post(new ErrorEvent(error, 0));
                Checks.ErrorReporter.logError(error.userId, th,
                        StringDecoder.StringDecryptor(
                                "ScKit-3f35258b9affd21b278280feac87b15ec8fb73da3bfc63a6717891b122225ecc",
                                "ScKit-d14c3cec615fc3a2"));
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 14 records success as 1 in the dispatcher's AtomicInteger. Kind 23 forwards the
        // result, cast to SignalResponse, to the relay's sink.
        switch (this.kind) {
            case 14:
                ((AtomicInteger) ((TaskDispatcher2) this.target).secondary).set(1);
                return;
            case 16:
                ((PageLoadRelay) this.target).delegate.onComplete(true);
                return;
            case 23:
                ((ResponseRelay) this.target).sink.accept((SignalResponse) obj);
                return;
            default:
                ((Releasable) obj).release();
                return;
        }
    }

    @Override
    public ListenableFuture selectPolicy(Metadata metadata) {
        // Kinds 1 and 24. The verbose flag is read on every call, and when it is true the
        // metadata's alternate input is loaded instead of the primary one.
        return ((Loader) ((LoaderHolder) ((AdMediationRecord) this.target).loaderHolder).get()).loadFor(
                ((Boolean) Settings2.verboseEnabled.get()).booleanValue() ? metadata.alternateInput : metadata.primaryInput);
    }

    @Override
    public void applyTo(MessageBuilder builder) {
        FieldValue value = (FieldValue) this.target;
        // A builder that has already produced a message is copied first, so the message built
        // earlier is not changed by the write that follows.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            // Cleared only after copyOnWrite, so the copy is taken while the builder still counts
            // as built.
            builder.isBuilt = false;
        }
        MessageType.setValue(builder.instance, value);
    }

    /**
     * Kind 13. deliver passes this bundle to the service's loadState.
     */
    public CallbackAdapter(Bundle bundle) {
        this.kind = 13;
        this.target = bundle;
    }

    @Override
    public FutureResult createWebView() {
        // Kind 29. The result holds one future per grouped registry key, followed by one per
        // registered source.
        SignalCollector collector = (SignalCollector) this.target;
        SignalRegistry registry = collector.registry;
        String groupKey = collector.groupKey;
        String entryKey = collector.request.entryKey;
        FrozenMap found;
        // Entries are read and grouped only while the registry lock is held. The result is frozen
        // into a copy, so the futures below never iterate over live registry lists.
        synchronized (registry) {
            // TextUtils.isEmpty treats null as empty, so a null or empty group or entry key yields
            // no registry-based signals.
            if (!TextUtils.isEmpty(groupKey) && !TextUtils.isEmpty(entryKey)) {
                Map<String, List<SignalEntry>> entries = registry.entriesByGroup.get(groupKey);
                if (entries == null) {
                    found = ArrayFrozenMap.EMPTY;
                } else {
                    List<SignalEntry> list = entries.get(entryKey);
                    if (list == null) {
                        // A miss on the raw entry key is retried once with the key resolved from
                        // the registry's key source.
                        list = entries.get(lookup.KeyResolver.resolve(registry.keySource, entryKey, groupKey));
                    }
                    if (list == null) {
                        found = ArrayFrozenMap.EMPTY;
                    } else {
                        // Values are grouped by signalKey, keeping list order. For example,
                        // entries (a,1), (b,2), (a,3) become {a:[1,3], b:[2]}.
                        HashMap grouped = new HashMap<>();
                        for (SignalEntry entry : list) {
                            String name = entry.signalKey;
                            if (!grouped.containsKey(name)) {
                                grouped.put(name, new ArrayList<>());
                            }
                            ((List) grouped.get(name)).add(entry.signalValue);
                        }
                        found = FrozenMap.copyOf(grouped);
                    }
                }
            } else {
                found = ArrayFrozenMap.EMPTY;
            }
        }
        ArrayList futures = new ArrayList<>();
        Iterator iterator = found.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            Bundle extras = collector.request.params.extras;
            // Each key looks up its own sub-bundle in the request extras. When no extras exist,
            // the task receives null.
            Bundle bundle = extras != null ? extras.getBundle(key) : null;
            // Each group becomes a SignalTask on the collector's executor. It is wrapped with the
            // signalTimeoutMs value read from config for that key, and with a SignalFallback for
            // any Throwable, tagged 3 for registry groups.
            ChainedFuture future = ChainedFuture.from(com.google.android.gms.internal.ads.u0_2.w(new SignalTask<>(collector, key, value, bundle), collector.executor));
            Flag flag = FeatureConfig.signalTimeoutMs;
            futures.add(com.google.android.gms.internal.ads.u0_2.z((ChainedFuture) com.google.android.gms.internal.ads.u0_2.D(future,
                    ((Long) ConfigRegistry.instance.reader.read(flag)).longValue(), TimeUnit.MILLISECONDS, collector.scheduledExecutor), Throwable.class, new SignalFallback(key, 3),
                    collector.executor));
        }
        SignalRegistry sourceRegistry = collector.registry;
        FrozenMap sources;
        // A separate lock acquisition takes the sources snapshot, so the registry may change
        // between the two snapshots.
        synchronized (sourceRegistry) {
            sources = FrozenMap.copyOf(sourceRegistry.sources);
        }
        Iterator sourceIterator = sources.entrySet().iterator();
        while (sourceIterator.hasNext()) {
            ads.SignalSource source = (ads.SignalSource) ((Map.Entry) sourceIterator.next()).getValue();
            String name = source.name;
            Bundle extras = collector.request.params.extras;
            Bundle bundle = extras != null ? extras.getBundle(name) : null;
            ChainedFuture future = ChainedFuture.from(com.google.android.gms.internal.ads.u0_2.w(new SignalTask<>(collector, name, source, bundle), collector.executor));
            Flag flag = FeatureConfig.signalTimeoutMs;
            // Built like the registry futures above, except that the fallback is tagged 4, which
            // marks a registered source.
            futures.add(com.google.android.gms.internal.ads.u0_2.z((ChainedFuture) com.google.android.gms.internal.ads.u0_2.D(future,
                    ((Long) ConfigRegistry.instance.reader.read(flag)).longValue(), TimeUnit.MILLISECONDS, collector.scheduledExecutor), Throwable.class, new SignalFallback(name, 4),
                    collector.executor));
        }
        // The whole list is passed in one call and combined by a ResultCombiner that holds the
        // same list, on the collector's executor.
        return com.google.android.gms.internal.ads.u0_2.L(futures).f(new Logger2.ResultCombiner(futures), collector.executor);
    }

    public CallbackAdapter(ActivityLauncher activityLauncher) {
        this.kind = 4;
        this.target = activityLauncher;
    }

    public CallbackAdapter(PlayerImpl playerImpl) {
        this.kind = 5;
        this.target = playerImpl;
    }

    /**
     * Kinds 3, 4 and 5 each push a different value into a PresenterView during dispatch: this
     * presenter, the launcher's playback state, or the player's current video.
     */
    public CallbackAdapter(Presenter presenter) {
        this.kind = 3;
        this.target = presenter;
    }

    public CallbackAdapter(ValueHolder valueHolder) {
        this.kind = 6;
        this.target = valueHolder;
    }

    public CallbackAdapter(BridgeHandler bridgeHandler) {
        this.kind = 8;
        this.target = bridgeHandler;
    }

    /**
     * Kind 20, the target of setEnabled and onComplete.
     */
    public CallbackAdapter(AdResultHolder adResultHolder) {
        this.kind = 20;
        this.target = adResultHolder;
    }

    /**
     * Kind 22, the MessageListener that every sendEvent call writes to.
     */
    public CallbackAdapter(MessageListener messageListener) {
        this.kind = 22;
        this.target = messageListener;
    }

    public CallbackAdapter(KitCallback kitCallback) {
        this.kind = 11;
        this.target = kitCallback;
    }

    @Override
    public void onDispose() {
        switch (this.kind) {
            case 9:
                ((SourceHolder) this.target).source.dispose();
                return;
            default:
                sendEvent(new AdLoadBuilder(StringDecoder.StringDecryptor(
                        "ScKit-e0b2a68c6fc6d13eeb3d6f5281d2f324",
                        "ScKit-55f08b23d1e68185")));
                return;
        }
    }

    public CallbackAdapter(SourceHolder sourceHolder) {
        this.kind = 9;
        this.target = sourceHolder;
    }

    /**
     * Kind 19. The default branch of dispatch gives this metadata to an EventSink.
     */
    public CallbackAdapter(Metadata metadata) {
        this.kind = 19;
        this.target = metadata;
    }

    /**
     * Kind 10. dispatch completes this result with the dispatched AdResult.
     */
    public CallbackAdapter(DeferredResult resultStream) {
        this.kind = 10;
        this.target = resultStream;
    }

    public CallbackAdapter(AdResponse adResponse) {
        this.kind = 26;
        this.target = adResponse;
    }

    @Override
    public AdInfo loadAdInfo() {
        return ((AdResponse) this.target).toInfo();
    }

    /**
     * Kind 15. createRenderers reads its context.
     */
    public CallbackAdapter(AppDeps appDeps) {
        this.kind = 15;
        this.target = appDeps;
    }

    /**
     * Kind 16. Success and failure are forwarded to the relay's delegate as true or false.
     */
    public CallbackAdapter(PageLoadRelay resultCallback) {
        this.kind = 16;
        this.target = resultCallback;
    }

    public CallbackAdapter(HolderPair holderPair) {
        this.kind = 28;
        this.target = holderPair;
    }

    public CallbackAdapter(StateEvent viewState) {
        this.kind = 17;
        this.target = viewState;
    }

    /**
     * Kind 14. Outcomes land in the dispatcher's secondary AtomicInteger.
     */
    public CallbackAdapter(TaskDispatcher2 taskDispatcher) {
        this.kind = 14;
        this.target = taskDispatcher;
    }

    public CallbackAdapter(AdViewBuilder adViewBuilder) {
        this.kind = 21;
        this.target = adViewBuilder;
    }

    /**
     * Kind 23. Only successful responses are forwarded, and failures are dropped.
     */
    public CallbackAdapter(ResponseRelay responseRelay) {
        this.kind = 23;
        this.target = responseRelay;
    }

    /**
     * Kind 27, the target of the default failure path in onFailure.
     */
    public CallbackAdapter(AdSignalProvider adSignalProvider) {
        this.kind = 27;
        this.target = adSignalProvider;
    }

    public CallbackAdapter(SignalCollector signalCollector) {
        this.kind = 29;
        this.target = signalCollector;
    }

    public CallbackAdapter(AdMediationRecord adMediationRecord) {
        this.kind = 1;
        this.target = adMediationRecord;
    }

    /**
     * The marker argument only selects kind 24 and is not stored. The target is the same mediation
     * record type as kind 1.
     */
    public CallbackAdapter(AdMediationRecord adMediationRecord, markers.VariantMarker marker) {
        this.kind = 24;
        this.target = adMediationRecord;
    }

    public CallbackAdapter() {
        this.kind = 12;
        // Kind 12. Each instance gets its own WeakHashMap, whose keys do not keep their referents
        // alive.
        this.target = new WeakHashMap<>();
    }

    @Override
    public void dispatch(Object obj) {
        // Each branch casts the dispatched object to the listener type that its kind expects and
        // pushes the target, or one field of it read at dispatch time, into that listener.
        switch (this.kind) {
            case 3: {
                Presenter presenter = (Presenter) this.target;
                ((PresenterView) obj).attachPresenter(presenter);
                return;
            }
            case 4: {
                ActivityLauncher launcher = (ActivityLauncher) this.target;
                ((PresenterView) obj).launchActivity(launcher.playbackState);
                return;
            }
            case 5: {
                PlayerImpl player = (PlayerImpl) this.target;
                ((PresenterView) obj).playVideo(player.currentVideo);
                return;
            }
            case 10:
                ((DeferredResult) this.target).complete((AdResult) obj);
                return;
            case 17: {
                StateEvent state = (StateEvent) this.target;
                ((ViewStateListener) obj).onStateChanged(state);
                return;
            }
            case 18: {
                Context context = (Context) this.target;
                ((Callback3) obj).onContext(context);
                return;
            }
            default: {
                Metadata metadata = (Metadata) this.target;
                ((EventSink) obj).onMetadata(metadata);
                return;
            }
        }
    }

    @Override
    public void deliver(RemoteService service) {
        // Kind 13. The stored bundle is passed as given.
        service.loadState((Bundle) this.target);
    }

    /**
     * Kind 15. Returns two renderers, audio first and video second, both built on the default sink
     * and default time source with the given handler.
     */
    public Renderer[] createRenderers(Handler handler, TaskQueue taskQueue, StreamListener streamListener, StreamCallbacks streamCallbacks, ErrorCallbacks errorCallbacks) {
        AppDeps appDeps = (AppDeps) this.target;
        Context context = appDeps.context;
        int i = AdFormatUtil.SDK_INT;
        // The audio renderer also receives the stream listener and a chain config with no decoders
        // and a false flag. The video renderer receives the task queue instead.
        return new Renderer[]{new AudioRenderer(context, SinkFactory.DEFAULT_SINK, TimeSources.DEFAULT, handler, streamListener, new ChainConfig(new DecoderConfig[0], false)), new VideoRenderer(appDeps.context, SinkFactory.DEFAULT_SINK, TimeSources.DEFAULT, handler, taskQueue)};
    }
}
