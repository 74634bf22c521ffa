package app.ads2;

import android.view.View;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.SafeLogger;
import strings.protection.runtime.encoding.codec.support.StringDecoder;
import suppliers.ValueSupplier;
import text.StringAppender;

/**
 * Each constructor decides what the six Object fields hold, and each method casts them to the
 * types its constructor stored. A method should only be called on an instance made by the matching
 * constructor, or the casts throw ClassCastException.
 */
public final class AdLoadBuilder<T> extends ComponentBuilder implements ViewEventListener, AdLoaderContract {
    public Object owner;
    public Object listener;
    public Object result;
    public Object key;
    public Object guard;
    public Object tracker;
    /** What a load's actions are handed on to. */
    public Object delegate;

    public AdLoadBuilder(AppComponent appComponent) {
        this.key = appComponent;
    }

    /**
     * The result is the request prefix flag, a fixed separator, the JSON object and a fixed
     * suffix. putOpt leaves out null fields, so unset values simply do not appear.
     */
    public static String toJsonString(AdLoadBuilder builder) {
        Flag<String> prefixFlag = Flags.requestPrefix;
        String s = ConfigRegistry.instance.flags.get(prefixFlag);
        JSONObject object = new JSONObject();
        try {
            object.putOpt(StringDecoder.decode("ScKit-a5a9a0d4d399eb1bcd625c183947fbe5",
                    "ScKit-a5a61a6ec12a9b31"), (Long) builder.key);
            object.put(StringDecoder.decode("ScKit-5d699c00722a4e1092e68aae658fceff",
                    "ScKit-a5a61a6ec12a9b31"), (String) builder.tracker);
            object.putOpt(StringDecoder.decode("ScKit-297901994aeb063087ef0b1d2777e8de",
                    "ScKit-a5a61a6ec12a9b31"), (String) builder.guard);
            object.putOpt(StringDecoder.decode("ScKit-2c5818e6321e0725281485f50b7cac7a",
                    "ScKit-a5a61a6ec12a9b31"), (Integer) builder.listener);
            object.putOpt(StringDecoder.decode("ScKit-743ce093f59f49c3f6f8fda9aee3e314",
                    "ScKit-a5a61a6ec12a9b31"), (String) builder.result);
            object.putOpt(StringDecoder.decode("ScKit-a2feda9610b5f115f30e4a946c96cfb0",
                    "ScKit-a5a61a6ec12a9b31"), (Integer) builder.owner);
        } catch (JSONException e) {
            // On a JSON error the fields written so far are kept, and a partial object is still
            // returned.
            SafeLogger.error(StringDecoder.decode("ScKit-c1b9aac9126f7c5903680cbf2c52bb229b83aa77c6bdc122caa0667174be573a82fbd6ad934392e1a66208f8943b4077",
                    "ScKit-a5a61a6ec12a9b31"));
        }
        String s1 = object.toString();
        // String.valueOf keeps a null prefix from throwing while sizing. The capacity is only a
        // hint, so a wrong estimate costs a reallocation, not a wrong result.
        int length = String.valueOf(s).length();
        int length1 = String.valueOf(s1).length();
        return StringAppender.append(new StringBuilder(length + 16 + length1), s,
                StringDecoder.decode("ScKit-59b5550da34ff88a50ec65c57a319643",
                "ScKit-a5a61a6ec12a9b31"), s1,
                StringDecoder.decode("ScKit-0c3f0e911e52aff4b10c1fec04baa878",
                "ScKit-a5a61a6ec12a9b31"));
    }

    /**
     * Returns the first queued key matching the period the state points at. playingKey is tried
     * only when the queue is empty. Returns null when nothing matches.
     */
    public static PeriodKey findCurrentPeriod(BasePlayer state, ImmutableList<PeriodKey> queue,
                                              PeriodKey playingKey, SettingsObserver holder) {
        PeriodSource source = state.getCurrentTimeline();
        int index = state.J();
        Object uid;
        // An empty source gives a null uid, which no key with a non-null uid can equal.
        if (source.isEmpty()) {
            uid = null;
        } else {
            uid = source.uidAt(index);
        }
        if (!state.a() && !source.isEmpty()) {
            SettingsObserver filled = source.fillPeriod(index, holder, false);
            TimeConversions.msToUs(state.L());
            Objects.requireNonNull(filled);
        }
        for (int i = 0; i < queue.size(); i++) {
            PeriodKey candidate = queue.get(i);
            if (matchesPeriod(candidate, uid, state.a(), state.b(), state.c(), -1)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingKey != null && matchesPeriod(playingKey, uid, state.a(), state.b(), state.c(), -1)) {
            return playingKey;
        }
        return null;
    }

    /**
     * The uid must always be equal. Inside a group, groupIndex and indexInGroup must both match.
     * Outside one, the key must have groupIndex -1 and the same nextGroupIndex; callers here pass
     * -1. A key with a null uid throws.
     */
    public static boolean matchesPeriod(PeriodKey periodKey, Object uid, boolean inGroup, int groupIndex, int indexInGroup,
                                        int nextGroupIndex) {
        boolean equals = periodKey.uid.equals(uid);
        boolean matches = false;
        if (!equals) {
            return false;
        }
        if (inGroup) {
            if (periodKey.groupIndex != groupIndex) {
                return matches;
            }
            if (periodKey.indexInGroup != indexInGroup) {
                return false;
            }
        } else if (periodKey.groupIndex != -1 || periodKey.nextGroupIndex != nextGroupIndex) {
            return matches;
        }
        return true;
    }

    /**
     * Runs under the same lock as getLastComponent, so the stored component is published
     * consistently. Fields come from the five-argument constructor: tracker is the preload loader,
     * key the primary loader, listener the slot name, owner the executor.
     */
    @Override
    public ListenableFuture load(RequestParams params, ComponentFactory factory, Object extra) {
        ListenableFuture future;
        synchronized (this) {
            ComponentBuilder builder = factory.newBuilder((RequestSource) params.source);
            builder.setKey(new SlotKey((String) listener));
            RequestComponent component = (RequestComponent) builder.build();
            component.getContext();
            component.getContext();
            AdRequestData request = component.getContext().request;
            // Only a request with neither override goes through the preload path. Any override
            // skips preloading and records the component as the last one.
            if (request.firstOverride == null && request.secondOverride == null) {
                RequestContext context = component.getContext();
                AdRequestData request1 = context.request;
                String slotName = context.slotName;
                RequestOptions options = context.options;
                PreloadCallback callback = new PreloadCallback<>(factory, params, request1, slotName, (Executor) owner, options, null);
                future = com.google.android.gms.internal.ads.u0_2.E(
                        ChainedFuture.from((ListenableFuture) ((PreloadingLoader) (AdRequestPipeline) this.tracker).loadWith(params, factory, component)),
                        new PreloadTransform(this, params, callback, factory, component), (Executor) owner);
            } else {
                this.result = component;
                future = (ListenableFuture) ((ComponentLoader) (AdRequestPipeline) key).loadWith(params, factory, component);
            }
        }
        return future;
    }

    /**
     * The flag set here is the one notifyListeners and notifyTrackers check. They do nothing until
     * a view has been attached.
     */
    @Override
    public void attachView(View view) {
        synchronized (this) {
            // Only the first attached view is handled.
            if (((AtomicBoolean) owner).compareAndSet(false, true)) {
                ((ViewEventSink) result).notifyAttached();
                ((ViewBinder) listener).bindView(view);
                return;
            }
        }
    }

    /**
     * tracker, guard and listener are passed as modules. result and owner are whatever setConfig
     * and setKey stored, and are null if those were never called.
     */
    @Override
    public AdComponent build() {
        com.google.android.gms.internal.ads.d_2.l((EventModule) tracker, EventModule.class);
        com.google.android.gms.internal.ads.d_2.l((ServerModule) guard, ServerModule.class);
        com.google.android.gms.internal.ads.d_2.l((RendererModule) listener, RendererModule.class);
        return new AdComponentImpl((AppComponent) key, new SwitchModule(8), new ValueFactory(12), new ValueProvider(7),
                new ValueSupplier(5), (EventModule) tracker, (ServerModule) guard, new ObjectFactory(7),
                (RendererModule) listener, null, (RequestConfig) result, (SlotKey) owner);
    }

    /**
     * Chain methods never change this builder. They return a new one carrying the same factory,
     * input, name, dependency and steps, with only the future replaced.
     */
    public AdLoadBuilder thenApply(StepFunction function) {
        return withCallbackOn(new StepAdapter(function, 0), ((TaskChainFactory) owner).executor);
    }

    public AdLoadBuilder withTransform(AdTask function) {
        return withCallbackOn(function, ((TaskChainFactory) owner).executor);
    }

    public AdLoadBuilder withCallbackOn(AdTask function, Executor executor) {
        return new AdLoadBuilder((TaskChainFactory) owner, key, (String) tracker, (ListenableFuture) guard, (List) listener,
                com.google.android.gms.internal.ads.u0_2.E((ListenableFuture) result, function, executor));
    }

    /**
     * Unlike withTransform, this step runs on the default executor, not the factory's.
     */
    public <O2> AdLoadBuilder withFallback(ListenableFuture<O2> future) {
        return withCallbackOn(new SwitchFunction(future, 3), ThreadPools.defaultExecutor);
    }

    @Override
    public void notifyListeners() {
        if (((AtomicBoolean) owner).get()) {
            ((ListenerGroup) key).dispatch(ListenerEvents::fire);
        }
    }

    public AdLoadBuilder catching(Class exceptionType, AdTask fallback) {
        TaskChainFactory factory;
        return new AdLoadBuilder(factory = (TaskChainFactory) this.owner, key, (String) this.tracker, (ListenableFuture) guard,
                (List) listener,
                com.google.android.gms.internal.ads.u0_2.A((ListenableFuture) result, exceptionType, fallback, factory.executor));
    }

    public ListenableFuture loadFromResult(LoadResult loadResult, RequestParams params) {
        RequestComponent component = loadResult.component;
        result = component;
        if (loadResult.cachedAd != null) {
            if (component.getAdapter() != null) {
                loadResult.cachedAd.adapterHolder.set(loadResult.component.getAdapter());
            }
            return com.google.android.gms.internal.ads.u0_2.e(loadResult.cachedAd);
        }
        component.getRequestState().extras = loadResult.extras;
        AdRequestPipeline pipeline = (AdRequestPipeline) this.key;
        RequestComponent component1 = loadResult.component;
        return (ListenableFuture) ((ComponentLoader) pipeline).loadWith(params, null, component1);
    }

    /**
     * The timeout is scheduled on the factory's scheduler, not its executor.
     */
    public AdLoadBuilder withTimeout(long timeout, TimeUnit unit) {
        TaskChainFactory factory;
        return new AdLoadBuilder(factory = (TaskChainFactory) this.owner, key, (String) tracker, (ListenableFuture) guard,
                (List) listener,
                com.google.android.gms.internal.ads.u0_2.D((ListenableFuture) result, timeout, unit, factory.scheduler));
    }

    /**
     * With no name set, the input's a field is used as the name. The task is reported to the
     * observer before any listener is added. Both listeners run on the default executor.
     */
    public ForwardingListenableFuture prepareResult() {
        Object key = this.key;
        String name = (String) this.tracker;
        if (name == null) {
            Objects.requireNonNull((AdTaskChainFactory) (TaskChainFactory) owner);
            name = ((com.google.android.gms.internal.ads.u_2) key).a;
        }
        ListenableFuture future = (ListenableFuture) this.result;
        ForwardingListenableFuture task = new ForwardingListenableFuture<>(key, name, future);
        ((TaskChainFactory) owner).observer.onTaskCreated(task);
        ListenableFuture dependency = (ListenableFuture) this.guard;
        DependencyListener dependencyListener = new DependencyListener(this, task);
        Scheduler executor = ThreadPools.defaultExecutor;
        dependency.addListener(dependencyListener, executor);
        TaskCompletionListener completionListener = new TaskCompletionListener(this, task);
        task.addListener(new ServiceDisconnectTask(task, completionListener), executor);
        return task;
    }

    /**
     * Rebuilds the key-to-source map held in guard. With an empty queue, result, owner and
     * listener are added, skipping owner or listener when l_2.h holds against a key already added.
     * Otherwise every queued key is added, plus listener if not queued.
     */
    public void updatePeriods(PeriodSource source) {
        ValueMapBuilder<PeriodKey, PeriodSource> builder = new ValueMapBuilder<>(4);
        if (((ImmutableList) tracker).isEmpty()) {
            putPeriod(builder, (PeriodKey) result, source);
            if (!com.google.android.gms.internal.ads.l_2.h((PeriodKey) owner, (PeriodKey) result)) {
                putPeriod(builder, (PeriodKey) owner, source);
            }
            if (!com.google.android.gms.internal.ads.l_2.h((PeriodKey) listener, (PeriodKey) result)
                    && !com.google.android.gms.internal.ads.l_2.h((PeriodKey) listener, (PeriodKey) owner)) {
                putPeriod(builder, (PeriodKey) listener, source);
            }
        } else {
            for (int i = 0; i < ((ImmutableList) tracker).size(); i++) {
                putPeriod(builder, (PeriodKey) ((ImmutableList) tracker).get(i), source);
            }
            if (!((ImmutableList) tracker).contains((PeriodKey) listener)) {
                putPeriod(builder, (PeriodKey) listener, source);
            }
        }
        // guard is replaced only after all puts, so putPeriod still reads the previous map as its
        // fallback.
        guard = builder.build();
    }

    /**
     * Null keys are skipped. A key whose uid is still in the source maps to that source. Otherwise
     * it keeps its earlier source, and is dropped if it had none.
     */
    public void putPeriod(ValueMapBuilder<PeriodKey, PeriodSource> builder, PeriodKey periodKey, PeriodSource source) {
        if (periodKey == null) {
            return;
        }
        if (source.indexOf(periodKey.uid) != -1) {
            builder.put(periodKey, source);
            return;
        }
        // Fall back to the source stored for this key earlier.
        PeriodSource previous = (PeriodSource) ((ValueMap) guard).get(periodKey);
        if (previous != null) {
            builder.put(periodKey, previous);
        }
    }

    @Override
    public void notifyTrackers() {
        if (((AtomicBoolean) owner).get()) {
            ((EventTracker) tracker).track();
            ((EventRecorder) guard).record();
        }
    }

    @Override
    public Object getLastComponent() {
        RequestComponent component;
        synchronized (this) {
            component = (RequestComponent) this.result;
        }
        return component;
    }

    public AdLoadBuilder(AdRequestPipeline primaryLoader, AdRequestPipeline preloadLoader, LoadSettings settings, String slotName,
                         Executor executor) {
        this.key = primaryLoader;
        this.tracker = preloadLoader;
        this.guard = settings;
        this.listener = slotName;
        this.owner = executor;
    }

    public AdLoadBuilder(TaskChainFactory factory, Object input, ListenableFuture dependency, List steps, ListenableFuture future) {
        this(factory, input, null, dependency, steps, future);
    }

    public AdLoadBuilder(TaskChainFactory factory, Object input, String name, ListenableFuture dependency, List steps,
                         ListenableFuture future) {
        owner = factory;
        this.key = input;
        tracker = name;
        this.guard = dependency;
        this.listener = steps;
        this.result = future;
    }

    public AdLoadBuilder(String name) {
        this.tracker = name;
    }

    /**
     * guard starts as an empty map, so putPeriod has a map to read before the first update.
     */
    public AdLoadBuilder(SettingsObserver holder) {
        this.key = holder;
        // Reading the constant makes sure the list class is initialised.
        ListIteratorBase<Object> emptyIterator = ImmutableList.EMPTY_LIST_ITERATOR;
        tracker = RegularImmutableList.EMPTY;
        guard = ArrayValueMap.EMPTY;
    }

    public AdLoadBuilder(ListenerGroup listeners, EventTracker eventTracker, EventRecorder eventRecorder, ViewBinder viewBinder,
                         ViewEventSink viewEventSink) {
        // Starts false; attachView sets it once.
        owner = new AtomicBoolean(false);
        this.key = listeners;
        this.tracker = eventTracker;
        this.guard = eventRecorder;
        this.listener = viewBinder;
        this.result = viewEventSink;
    }

    @Override
    public ComponentBuilder setConfig(RequestConfig config) {
        this.result = config;
        return this;
    }

    @Override
    public ComponentBuilder setKey(SlotKey slotKey) {
        this.owner = slotKey;
        return this;
    }

    /** Resumes the load of an ad with its content; the resumed load is not held here. */
    public ListenableFuture resume(LoadedAd ad, String content) {
        return null;
    }
}
