/*
 * Wraps one target object with an integer kind and answers many single-method callback interfaces
 * by casting that target to the type the kind implies. Each typed constructor fixes the kind from
 * its parameter type. The int constructor builds its own target from the kind alone. The stream
 * methods treat the target as an array of SampleStream and combine the answers of its streams.
 * accept, onSuccess, onFailure, onRelease, execute and toString switch on kind, and their default
 * branches cast the target to one fixed type.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.RemoteException;

import java.security.interfaces.ECPublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import org.json.JSONObject;

import app.collection.CompactMap;
import app.common.CompletionListener;
import app.concurrent.ExecutorHelper;
import app.logging.AdLog;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import protect.runtime.strings.support.codec.decoder.StringDecoder;

// Shared callback adapter; kind selects the target type and the behaviour of each callback.
public final class DelegateWrapper extends LoadCallback implements AdInfoSource, CompletionListener, Callback2, DatabaseAction, EventCallback, ResultListener, Transformer, Cancelable, Dispatchable, TaskSupplier, ResultMatcher, OnCompleteListener, SampleStream {
    public static DelegateWrapper instance;
    /**
     * Set once by a constructor and never changed; every switch below reads it to decide how to
     * cast target and which branch runs.
     */
    public final int kind;
    /**
     * Each branch casts this without checking its type, so a branch only works when the runtime
     * type matches the one that kind's constructor accepted.
     */
    public final Object target;

    /**
     * Returns the smallest next load position across the streams, skipping any that report
     * Long.MIN_VALUE. If every stream skips, or the array is empty, the result is Long.MIN_VALUE
     * itself. Example: positions {500, MIN_VALUE, 200} give 200, and {MIN_VALUE} gives MIN_VALUE.
     */
    @Override
    public long nextLoadPosition() {
        SampleStream[] sampleStreamArr = (SampleStream[]) this.target;
        long minPosition = Long.MAX_VALUE;
        for (SampleStream sampleStream : sampleStreamArr) {
            long position = sampleStream.nextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    /**
     * Hands the target to the listener passed in obj, with kind choosing the listener type. Kinds
     * 8, 9, 11 and 20 call the listener directly, 10 queues a RelayTask on the listener's
     * executor, and any other kind takes the AppEvent path.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 8: {
                LoadException loadException = (LoadException) this.target;
                ((AdPauseListener) obj).onAdFailed(com.google.android.gms.internal.ads.d_2.n(12, loadException.getMessage(), null));
                return;
            }
            case 9: {
                AdBase adBase = (AdBase) this.target;
                ((SignalErrorListener) obj).onAdEvent(adBase);
                return;
            }
            case 10: {
                EventRelay eventRelay = (EventRelay) this.target;
                // The relay runs on the listener's own executor rather than on the calling thread.
                ExecutorHelper.execute(((ListenerHolder) obj).executor, new RelayTask(eventRelay, 1));
                return;
            }
            case 11: {
                AdContent adContent = (AdContent) this.target;
                ((ContentListener) obj).onContent(adContent);
                return;
            }
            case 20: {
                RequestInfo requestInfo = (RequestInfo) this.target;
                ((RequestInfoListener) obj).onRequestInfo(requestInfo);
                return;
            }
            default: {
                AppEvent appEvent = (AppEvent) this.target;
                AppEventListener appEventListener = (AppEventListener) obj;
                // The payload goes to onAppEvent first and the name second.
                Object payload = appEvent.payload;
                String name = appEvent.name;
                appEventListener.onAppEvent((com.google.android.gms.internal.ads.u_2) payload, name);
                return;
            }
        }
    }

    /**
     * Passes the same position to every stream, in array order.
     */
    @Override
    public void reevaluateBuffer(long positionUs) {
        for (SampleStream sampleStream : (SampleStream[]) this.target) {
            sampleStream.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Undoes what the matching kind set up. Kind 3 logs and disconnects the service, and 12
     * notifies interaction listeners. Kinds 17, 18 and the default clear the field that onSuccess
     * or attachController filled.
     */
    @Override
    public void onRelease() {
        // The cleared fields are the same ones onSuccess sets, under the same monitor, so a
        // release and an attach never interleave.
        switch (this.kind) {
            case 3:
                AdLog.log(StringDecoder.StringDecryptor("ScKit-c9369872a8013486239c73aebfabde78b46cd497eabbcec958053b0e8492f2d29523754f492ad3a29a72066f0b34cbdc", "ScKit-3e8d0285c113adea"));
                ((ServiceWrapper) this.target).disconnect();
                return;
            case 12:
                ((AdViewBinder) this.target).interactionTracker.notifyListeners(InteractionListener::onInteraction);
                return;
            case 17:
                synchronized ((AdSessionProxy) this.target) {
                    ((AdSessionProxy) this.target).renderer = null;
                }
                return;
            case 18:
                synchronized ((AdSessionStub) this.target) {
                    ((AdSessionStub) this.target).adSession = null;
                }
                return;
            default:
                synchronized ((RewardedAdController) this.target) {
                    ((RewardedAdController) this.target).controller = null;
                }
                return;
        }
    }

    /**
     * Returns true as soon as any stream reports loading; an empty array gives false.
     */
    @Override
    public boolean isLoading() {
        for (SampleStream sampleStream : (SampleStream[]) this.target) {
            if (sampleStream.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the signal service through the target's lazy source on every call. It also passes
     * Binder.getCallingUid, which is the uid of the process behind the binder call being handled,
     * or this process's own uid outside one.
     */
    @Override
    public AdFuture requestSignals(Metadata metadata) {
        return ((SignalService) ((LazyService) ((ProviderSource) this.target).source).get()).fetchSignals(metadata, Binder.getCallingUid());
    }

    /**
     * Marks each record for this listener as released and then removes it, matching by identity
     * rather than equals. Removing inside the loop works because the CopyOnWriteArrayList iterator
     * walks a snapshot, so duplicate records are still all visited.
     */
    public void removeListener(StreamEventListener listener) {
        for (ListenerRecord listenerRecord : (CopyOnWriteArrayList<ListenerRecord>) this.target) {
            if (listenerRecord.listener == listener) {
                listenerRecord.released = true;
                ((CopyOnWriteArrayList<ListenerRecord>) this.target).remove(listenerRecord);
            }
        }
    }

    /**
     * Repeats rounds until a round makes no progress or no stream wants to load. In a round, a
     * stream loads if its next position equals the overall minimum or does not exceed positionUs.
     * Example: with positionUs 1000 and streams at 800 and 1200, the minimum is 800, so only the
     * first loads, because 1200 > 1000. The result is true if any round progressed.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        while (true) {
            // Recomputed every round, because loading moves the streams' positions.
            long nextPosition = nextLoadPosition();
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            boolean progressed = false;
            for (SampleStream sampleStream : (SampleStream[]) this.target) {
                long streamPosition = sampleStream.nextLoadPosition();
                boolean shouldLoad = streamPosition == nextPosition || (streamPosition != Long.MIN_VALUE && streamPosition <= positionUs);
                if (shouldLoad) {
                    progressed |= sampleStream.continueLoading(positionUs);
                }
            }
            madeProgress |= progressed;
            // Stopping on a round with no progress keeps the loop from spinning on streams that
            // cannot advance.
            if (!progressed) {
                return madeProgress;
            }
        }
    }

    /**
     * Kind 6 drops the future from FutureRegistry.pending. Kind 13 copies the parsed config's
     * priority into requestCount and its expiryMillis into firstLoadTime, but only while
     * TRACK_LOAD_STATS is on. Kinds 17 and 18 install and start the session given in obj, and any
     * other kind goes to attachController.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 6:
                FutureRegistry.pending.remove((AdFuture) this.target);
                return;
            case 13: {
                AdRequestBundle adRequestBundle = (AdRequestBundle) obj;
                Flag<Boolean> flag = Flags.TRACK_LOAD_STATS;
                if (ConfigRegistry.instance.flags.get(flag).booleanValue()) {
                    LoadStats loadStats = ((FetchWithTimeout) this.target).listener;
                    int priority = ((ParsedConfig) adRequestBundle.response.config).priority;
                    // The two writes use different locks, stateLock and counterLock, so each is
                    // guarded only against readers that take that same lock.
                    synchronized (loadStats.stateLock) {
                        loadStats.requestCount = priority;
                    }
                    LoadStats loadStats2 = ((FetchWithTimeout) this.target).listener;
                    long expiryMillis = ((ParsedConfig) adRequestBundle.response.config).expiryMillis;
                    synchronized (loadStats2.counterLock) {
                        loadStats2.firstLoadTime = expiryMillis;
                    }
                }
                return;
            }
            case 17: {
                ControllerAdapter adapter = (ControllerAdapter) obj;
                // Under the proxy's monitor the old renderer is stopped before the new one is
                // stored and started, so this path never has both running.
                synchronized ((AdSessionProxy) this.target) {
                    if (((AdSessionProxy) this.target).renderer != null) {
                        ((AdSessionProxy) this.target).renderer.stop();
                    }
                    ((AdSessionProxy) this.target).renderer = adapter;
                    ((AdSessionProxy) this.target).renderer.start();
                }
                return;
            }
            case 18: {
                // Here, unlike kind 17, an existing session is replaced without being stopped
                // first.
                AdLoader6 adSession = (AdLoader6) obj;
                synchronized ((AdSessionStub) this.target) {
                    ((AdSessionStub) this.target).adSession = adSession;
                    ((AdSessionStub) this.target).adSession.start();
                }
                return;
            }
            default:
                attachController(obj);
                return;
        }
    }

    /**
     * Stores and starts the controller while holding the controller owner's monitor, the same
     * monitor onRelease takes to clear it. An earlier controller is overwritten without a stop
     * call.
     */
    private void attachController(Object obj) {
        AdController adController = (AdController) obj;
        synchronized ((RewardedAdController) this.target) {
            ((RewardedAdController) this.target).controller = adController;
            ((RewardedAdController) this.target).controller.start();
        }
    }

    /**
     * Maps an int field of the target JSON: 0 becomes 2, 1 stays 1, and any other value becomes 3.
     * That includes a missing field, which optInt reads as the default -1.
     */
    public int getMode() {
        switch (((JSONObject) this.target).optInt(StringDecoder.StringDecryptor("ScKit-8a6c592d5ac8e38106b22b90abdfbf24", "ScKit-e01ecb3496d8b4c5"), -1)) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Kind 6 removes the future from the pending registry, just as onSuccess does, so the future
     * leaves it on either outcome. With tracking on, any other kind matches the failure message
     * against FetchWithTimeout.pattern and stores group 1, parsed as an int, into requestCount.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 6:
                FutureRegistry.pending.remove((AdFuture) this.target);
                return;
            default: {
                Flag<Boolean> flag = Flags.TRACK_LOAD_STATS;
                if (ConfigRegistry.instance.flags.get(flag).booleanValue()) {
                    Matcher matcher = FetchWithTimeout.pattern.matcher(th.getMessage());
                    // matches() needs the whole message to fit the pattern, not just a substring.
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        LoadStats loadStats = ((FetchWithTimeout) this.target).listener;
                        int parseInt = Integer.parseInt(group);
                        synchronized (loadStats.stateLock) {
                            loadStats.requestCount = parseInt;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Works like nextLoadPosition but over buffered positions. It returns the minimum among
     * streams not reporting MIN_VALUE, or MIN_VALUE when none qualifies.
     */
    @Override
    public long bufferedPosition() {
        SampleStream[] sampleStreamArr = (SampleStream[]) this.target;
        long minPosition = Long.MAX_VALUE;
        for (SampleStream sampleStream : sampleStreamArr) {
            long position = sampleStream.bufferedPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    /**
     * Passes the task's outcome to the target. A canceled task becomes cancel(false), a successful
     * one hands its result to l, and a failed one hands its exception to m. A failed task without
     * an exception throws IllegalStateException.
     */
    @Override
    public void onComplete(Task task) {
        com.google.android.gms.internal.ads.t0_2 future = (com.google.android.gms.internal.ads.t0_2) this.target;
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.l(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                future.m(exception);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Kind 7 routes each response entry's params to the callback or listener registered for its
     * key, then returns the bundle it was given. Any other kind drains pending database work with
     * the target pinger and returns null.
     */
    @Override
    public Object execute(Object obj) {
        switch (this.kind) {
            case 7: {
                ParamsReceivers resultCallback = (ParamsReceivers) this.target;
                AdRequestBundle adRequestBundle = (AdRequestBundle) obj;
                RequestProperties requestProperties = resultCallback.properties;
                Objects.requireNonNull(requestProperties);
                for (RequestEntry requestEntry : adRequestBundle.response.entries) {
                    // A callback takes precedence: when a key has both, only the callback gets the
                    // raw JSONObject and the listener is skipped.
                    if (requestProperties.callbacks.containsKey(requestEntry.key)) {
                        ((ParamsCallback) requestProperties.callbacks.get(requestEntry.key)).onParams(requestEntry.params);
                        continue;
                    }
                    if (requestProperties.listeners.containsKey(requestEntry.key)) {
                        ParamsListener paramsListener = (ParamsListener) requestProperties.listeners.get(requestEntry.key);
                        JSONObject jSONObject = requestEntry.params;
                        // Listeners get a flat String map instead. optString turns each present
                        // value into text, so {"a":1,"b":{"c":2}} yields a -> "1" and b ->
                        // "{"c":2}".
                        HashMap<String, String> hashMap = new HashMap<>();
                        Iterator<String> keys = jSONObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String optString = jSONObject.optString(key);
                            if (optString != null) {
                                hashMap.put(key, optString);
                            }
                        }
                        paramsListener.onParams(hashMap);
                    }
                }
                return adRequestBundle;
            }
            default: {
                UrlPinger urlPinger = (UrlPinger) this.target;
                PendingDeleteDatabase.drainPending((SQLiteDatabase) obj, urlPinger);
                return null;
            }
        }
    }

    /**
     * A RemoteException from the binder call is wrapped in ServiceException, so callers deal with
     * one checked type.
     */
    @Override
    public AdInfo loadAdInfo() throws ServiceException {
        AdServiceHolder serviceHolder = (AdServiceHolder) this.target;
        try {
            return ((AdService) serviceHolder.service).getAdInfo();
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * For kind 26, builds an ItemList message from the result list and returns its string form.
     * The message holds the flags plus one Item per entry, carrying its type URL, kind, mode and
     * priority. Other kinds use the default toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 26: {
                ResultList resultList = (ResultList) this.target;
                int version = app.ads2.AdFormatUtil.SDK_INT;
                ItemListBuilder newBuilder = ItemList.newBuilder();
                int flags = resultList.getFlags();
                // Every setter below is preceded by this check, which turns an already built
                // builder back into a mutable copy before it is changed. This way a message that
                // was already built is never altered in place.
                if (newBuilder.isBuilt) {
                    newBuilder.makeMutableCopy();
                    newBuilder.isBuilt = false;
                }
                ItemList.setBits((ItemList) newBuilder.instance, flags);
                for (SignalConfigMessage signalConfigMessage : resultList.getItemsList()) {
                    MessageBuilder3 itemBuilder = Item.newBuilder();
                    String typeName = signalConfigMessage.getData().getTypeUrl();
                    if (itemBuilder.isBuilt) {
                        itemBuilder.makeMutableCopy();
                        itemBuilder.isBuilt = false;
                    }
                    Item.setTypeName((Item) itemBuilder.instance, typeName);
                    // This local is reused in turn for the kind, mode and priority values; it
                    // shadows the field this.kind, which stays unchanged.
                    int kind = signalConfigMessage.getKind();
                    if (itemBuilder.isBuilt) {
                        itemBuilder.makeMutableCopy();
                        itemBuilder.isBuilt = false;
                    }
                    Item.setKind((Item) itemBuilder.instance, kind);
                    kind = signalConfigMessage.getMode();
                    if (itemBuilder.isBuilt) {
                        itemBuilder.makeMutableCopy();
                        itemBuilder.isBuilt = false;
                    }
                    Item.setMode((Item) itemBuilder.instance, kind);
                    kind = signalConfigMessage.getPriority();
                    if (itemBuilder.isBuilt) {
                        itemBuilder.makeMutableCopy();
                        itemBuilder.isBuilt = false;
                    }
                    Item.setPriority((Item) itemBuilder.instance, kind);
                    Item item = (Item) itemBuilder.build();
                    if (newBuilder.isBuilt) {
                        newBuilder.makeMutableCopy();
                        newBuilder.isBuilt = false;
                    }
                    ItemList.addItem((ItemList) newBuilder.instance, item);
                }
                return ((ItemList) newBuilder.build()).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns u0_2.e(null) whatever the kind.
     */
    @Override
    public FutureResult createWebView() {
        return com.google.android.gms.internal.ads.u0_2.e(null);
    }

    /**
     * The kind each typed constructor sets must match the numbers the switches test; for example,
     * AdSessionProxy gives 17, which both onSuccess and onRelease handle.
     */
    public DelegateWrapper(com.google.android.gms.internal.ads.t0_2 target) {
        this.kind = 25;
        this.target = target;
    }

    public DelegateWrapper(RequestInfo target) {
        this.kind = 20;
        this.target = target;
    }

    public DelegateWrapper(ServiceWrapper target) {
        this.kind = 3;
        this.target = target;
    }

    public DelegateWrapper(SignalCallback target) {
        this.kind = 5;
        this.target = target;
    }

    public DelegateWrapper(AdContent target) {
        this.kind = 11;
        this.target = target;
    }

    public DelegateWrapper(UrlPinger target) {
        this.kind = 15;
        this.target = target;
    }

    public DelegateWrapper(AdBase target) {
        this.kind = 9;
        this.target = target;
    }

    public DelegateWrapper(ParamsReceivers target) {
        this.kind = 7;
        this.target = target;
    }

    public DelegateWrapper(DelayedTaskScheduler target) {
        this.kind = 0;
        this.target = target;
    }

    public DelegateWrapper(LoadException target) {
        this.kind = 8;
        this.target = target;
    }

    public DelegateWrapper(AdViewBinder target) {
        this.kind = 12;
        this.target = target;
    }

    public DelegateWrapper(FetchWithTimeout target) {
        this.kind = 13;
        this.target = target;
    }

    public DelegateWrapper(AdServiceHolder target) {
        this.kind = 16;
        this.target = target;
    }

    public DelegateWrapper(AdSessionProxy target) {
        this.kind = 17;
        this.target = target;
    }

    public DelegateWrapper(AdSessionStub target) {
        this.kind = 18;
        this.target = target;
    }

    public DelegateWrapper(Serializer target) {
        this.kind = 19;
        this.target = target;
    }

    public DelegateWrapper(SessionTracker target) {
        this.kind = 21;
        this.target = target;
    }

    public DelegateWrapper(ProviderSource target) {
        this.kind = 14;
        this.target = target;
    }

    public DelegateWrapper(RewardedAdController target) {
        this.kind = 22;
        this.target = target;
    }

    /** The loader of a service request, told of the load. */
    /** Kind 34 keeps the signal provider it loads for; no branch of its own reads it. */
    public DelegateWrapper(TimedSignalProvider provider) {
        this.kind = 34;
        this.target = provider;
    }

    public DelegateWrapper(AdLoader loader) {
        this.kind = 33;
        this.target = loader;
    }

    public DelegateWrapper(AppEvent target) {
        this.kind = 24;
        this.target = target;
    }

    public DelegateWrapper(LoadMonitor target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Under kind 6 this future is removed from FutureRegistry.pending on both success and failure.
     */
    public DelegateWrapper(AdFuture target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 26 is the only kind that toString renders specially.
     */
    public DelegateWrapper(ResultList target) {
        this.kind = 26;
        this.target = target;
    }

    public DelegateWrapper(ECPublicKey target) {
        this.kind = 27;
        this.target = target;
    }

    /** Kind 30 keeps the key version an offline service event carries; no case is written for it. */
    public DelegateWrapper(AdKeyVersion target) {
        this.kind = 30;
        this.target = target;
    }

    /** Kind 31 keeps the verifier that checks a stored config file's signature (read by CacheStore). */
    public DelegateWrapper(SignatureVerifier2 target) {
        this.kind = 31;
        this.target = target;
    }

    /** Kind 32 keeps the adapter of a signal load; no case reads it. */
    public DelegateWrapper(AdapterWrapper target) {
        this.kind = 32;
        this.target = target;
    }

    /**
     * getMode reads this JSON target, casting it without looking at kind.
     */
    public DelegateWrapper(JSONObject target) {
        this.kind = 23;
        this.target = target;
    }

    /**
     * Kind 28 is the stream-array form that nextLoadPosition, bufferedPosition, isLoading,
     * reevaluateBuffer and continueLoading read, all without checking kind.
     */
    public DelegateWrapper(SampleStream[] target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Builds the target from the kind alone: 4 gets an AtomicBoolean starting false, 29 an empty
     * CopyOnWriteArrayList, and any other value a CompactMap built with 3.
     */
    public DelegateWrapper(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 29) {
                this.target = new CompactMap(3);
                return;
            }
            this.target = new CopyOnWriteArrayList<>();
            return;
        }
        this.target = new AtomicBoolean(false);
    }
}
