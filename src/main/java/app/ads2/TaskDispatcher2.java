/*
 * One class serves many unrelated roles, chosen by the integer kind that each constructor fixes.
 * Every constructor stores its two arguments in primary and secondary (JSON kinds also keep the
 * object in value). Each interface method casts those fields back to the types its kind stored, so
 * a method called on the wrong kind fails with a ClassCastException. Where several kinds share one
 * interface method (onSuccess, onFailure, dispatchResult, runAction, handleCallback, toString), it
 * switches on kind; elsewhere it assumes the single kind that fits. Kind 6 collects Base64 output
 * that toString reads once, and kind 4 hands out a lazily built snapshot of its map.
 */
package app.ads2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.internal.ads.u0_2;

import app.ads.AdErrorInfo;
import app.ads.bridge2.TaskStep;
import app.binder.LocalWrapper;
import app.core.AppContainer;
import app.kit.Clock;
import app.task.SafeLogger;
import app.wrapper.WrapperListener;
import strings.StringDecoder;

/**
 * Every listed interface is implemented by the same instance, but only the methods matching the
 * stored kind find the field types they cast to.
 */
@Deprecated
public class TaskDispatcher2 implements ResultCallback, WrapperListener, EventCallback2, Callback2, DataSourceFactory, SettingsUri, ResponseListener2, DatabaseAction, TaskCallback, ActionCallback, PageLoadListener {
    // Определяет, какую роль выполняет экземпляр
    public final int kind;

    /**
     * First stored object; its type depends entirely on kind and is recovered by casts in each
     * method.
     */
    public Object primary;

    /**
     * Second stored object; for kind 4 it starts null and later holds the snapshot built by
     * getSnapshot.
     */
    public Object secondary;
    /** The JSON a JSON kind was built with, under the name the session factory reads it by. */
    public Object value;

    /**
     * Kinds 3, 4 and 6 get dedicated set-ups; any other number, including ones that other
     * constructors also use, falls to the DeferredResult set-up.
     */
    public TaskDispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Kind 3 starts from the shared empty set and list constants rather than new
                // collections.
                primary = RegularImmutableSet.EMPTY;
                secondary = RegularImmutableList.EMPTY;
                return;
            case 4:
                // Kind 4 leaves secondary null, which getSnapshot uses as its sign that no
                // snapshot exists yet.
                primary = new HashMap();
                return;
            case 6:
                // The capacity is only a starting size; the buffer grows as the encoder writes.
                primary = new ByteArrayOutputStream(4096);
                // The encoder writes into primary, so toString must close it before reading
                // primary to get the complete encoded text.
                secondary = new Base64OutputStream((ByteArrayOutputStream) primary, 10);
                return;
            default:
                // The listener is attached at construction on the default executor, wrapping this
                // in a CallbackAdapter; the counter starts at 0 and is only read by getCounter.
                primary = new DeferredResult<>();
                secondary = new AtomicInteger(0);
                ((DeferredResult) primary).addListener(
                        new ServiceDisconnectTask(((DeferredResult) primary),
                                new CallbackAdapter(this)), ThreadPools.defaultExecutor);
        }
    }

    /** Kind 1: a request's config and the handle of its callbacks; no branch reads them. */
    public TaskDispatcher2(RequestConfig config, ListenerHandle handle) {
        kind = 1;
        primary = config;
        secondary = handle;
    }

    /**
     * Kind 5, used by postMotion; requireNonNull throws here, at construction, if the handler is
     * null.
     */
    public TaskDispatcher2(Handler handler, ChannelSink sink) {
        kind = 5;
        primary = Objects.requireNonNull(handler);
        secondary = sink;
    }

    /**
     * Kind 13, read by deliver.
     */
    public TaskDispatcher2(Context context, String name) {
        kind = 13;
        primary = context;
        secondary = name;
    }

    /**
     * Kind 12, read by cancelWith.
     */
    public TaskDispatcher2(Clock clock, SignalGate gate) {
        kind = 12;
        primary = clock;
        secondary = gate;
    }

    /**
     * Kind 2, read by handleCallback.
     */
    public TaskDispatcher2(ActivityLauncher launcher, LaunchParams params) {
        kind = 2;
        primary = launcher;
        secondary = params;
    }

    /**
     * Kind 15, read by createDataSource.
     */
    public TaskDispatcher2(DataSourceFactory factory, byte[] bytes) {
        kind = 15;
        primary = factory;
        secondary = bytes;
    }

    /**
     * Kind 8 stores its arguments crosswise: the holder goes to secondary and the ref to primary,
     * matching the casts in handleCallback.
     */
    public TaskDispatcher2(SlotHolder holder, SlotRef ref) {
        kind = 8;
        secondary = holder;
        primary = ref;
    }

    /**
     * Kind 9, whose callback dispatchResult calls.
     */
    public TaskDispatcher2(BannerLoadCallback callback, LoadSession session) {
        kind = 9;
        primary = callback;
        secondary = session;
    }

    /** Kinds 9 and 10 also take the adapter's listener delegate in place of the load session. */
    public TaskDispatcher2(BannerLoadCallback callback, ListenerDelegate delegate) {
        kind = 9;
        primary = callback;
        secondary = delegate;
    }

    /**
     * Kind 10, whose callback dispatchResult reaches through its default branch.
     */
    public TaskDispatcher2(NativeLoadCallback callback, ListenerDelegate delegate) {
        kind = 10;
        primary = callback;
        secondary = delegate;
    }

    /** Kinds 30 to 32 keep a report sender or an ad callback with its web view; no branch reads them. */
    public TaskDispatcher2(ReportSender sender, Object extra) {
        kind = 30;
        primary = sender;
        secondary = extra;
    }

    public TaskDispatcher2(InterstitialCallback callback, AdWebView webView) {
        kind = 31;
        primary = callback;
        secondary = webView;
    }

    public TaskDispatcher2(AdResultListener callback, AdWebView webView) {
        kind = 32;
        primary = callback;
        secondary = webView;
    }

    /**
     * Same kind 10 as the delegate form; dispatchResult only reads primary, so either second
     * argument works.
     */
    public TaskDispatcher2(NativeLoadCallback callback, LoadSession session) {
        kind = 10;
        primary = callback;
        secondary = session;
    }

    /**
     * Kind 14: onSuccess forwards to the callback, onFailure calls the finisher; chain builds this
     * kind.
     */
    public TaskDispatcher2(ResultCallback resultCallback, Finisher finisher) {
        kind = 14;
        primary = resultCallback;
        secondary = finisher;
    }

    /**
     * Kind 16, read by createSession.
     */
    public TaskDispatcher2(SourceConfig sourceConfig, SettingsUri settingsUri) {
        kind = 16;
        primary = sourceConfig;
        secondary = settingsUri;
    }

    /**
     * Kind 11: the send methods cast primary to AdResponse, and sendStringEvent also sends
     * secondary as the name.
     */
    public TaskDispatcher2(AdResponse adResponse, String name) {
        kind = 11;
        primary = adResponse;
        secondary = name;
    }

    /**
     * Kind 19 stores crosswise: the adapter in secondary, the callback in primary.
     */
    public TaskDispatcher2(ResultAdapter adapter, Callback2 callback) {
        kind = 19;
        secondary = adapter;
        primary = callback;
    }

    /**
     * Kind 18 lands in the default branch of handleCallback.
     */
    public TaskDispatcher2(ReportSource source, RequestDetails details) {
        kind = 18;
        primary = source;
        secondary = details;
    }

    /**
     * Kind 17, which has its own empty branch in handleCallback.
     */
    public TaskDispatcher2(ReportSource source, RequestExtras extras) {
        kind = 17;
        primary = source;
        secondary = extras;
    }

    /**
     * Kind 7, read by handleCallback.
     */
    public TaskDispatcher2(ReportSource source, RequestTarget requestTarget) {
        kind = 7;
        primary = source;
        secondary = requestTarget;
    }

    public TaskDispatcher2(AdController controller, AdResponse adResponse) {
        kind = 20;
        primary = controller;
        secondary = adResponse;
    }

    /**
     * Kind 0 set this way holds an owner and payload; the int constructor with 0 instead stores a
     * DeferredResult under the same kind.
     */
    public TaskDispatcher2(TaskOwner owner, TaskPayload payload) {
        kind = 0;
        primary = owner;
        secondary = payload;
    }

    /**
     * Kind 22 backs forwardTouch, getPayload, getDetails and runAction.
     */
    public TaskDispatcher2(AdInstance controller, ViewGroup group) {
        kind = 22;
        primary = controller;
        secondary = group;
    }

    /**
     * Kind 27, read by releaseResources.
     */
    public TaskDispatcher2(SessionControl control, AdResponse adResponse) {
        kind = 27;
        primary = control;
        secondary = adResponse;
    }

    /**
     * Kind 26: execute reads only the key; the database here is not read by it.
     */
    public TaskDispatcher2(PendingDeleteDatabase database, String key) {
        kind = 26;
        primary = database;
        secondary = key;
    }

    /**
     * Kind 28 reaches the default branch of runAction.
     */
    public TaskDispatcher2(AdSignalTask task, UpdateEvent event) {
        kind = 28;
        primary = task;
        secondary = event;
    }

    /**
     * Kind 25 reaches the default branch of onSuccess.
     */
    public TaskDispatcher2(RemoteSettings settings, ParsedConfig config) {
        kind = 25;
        primary = settings;
        secondary = config;
    }

    /**
     * Kind 24, read by onSuccess.
     */
    public TaskDispatcher2(String name, AdListener handler) {
        kind = 24;
        primary = name;
        secondary = handler;
    }

    public TaskDispatcher2(Executor executor, QueuedWork work) {
        kind = 23;
        primary = executor;
        secondary = work;
    }

    /**
     * Kind 29 stores crosswise: the source set in primary and the executor in secondary, as
     * combineResults expects.
     */
    public TaskDispatcher2(Executor executor, Set sources) {
        kind = 29;
        secondary = executor;
        primary = sources;
    }

    /**
     * Kind 21 keeps the JSON both in primary and in value.
     */
    public TaskDispatcher2(JSONObject json, JsonHandler handler) {
        kind = 21;
        primary = json;
        value = json;
        secondary = handler;
    }

    /** Kind 32 keeps the overlay's result holder and web view; no branch of its own reads them. */
    public TaskDispatcher2(ResultHolder holder, AdResponse webView) {
        kind = 32;
        primary = holder;
        secondary = webView;
    }

    /** Told when the overlay's page has loaded; no kind acts on it. */
    @Override
    public void onComplete(boolean success) {
    }

    /** Kind 31 keeps the scheduler and the request loader; no branch of its own reads them. */
    public TaskDispatcher2(Scheduler scheduler, AdRequestLoader loader) {
        kind = 31;
        primary = scheduler;
        secondary = loader;
    }

    /**
     * Shares kind 30 with the report-sender form but, like kind 21, also keeps the JSON in value.
     */
    public TaskDispatcher2(JSONObject json, AdLoader7 loader) {
        kind = 30;
        primary = json;
        value = json;
        secondary = loader;
    }

    /**
     * Kinds 14, 19 and 24 have branches; every other kind falls to the default, which expects kind
     * 25's settings and config.
     */
    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 14:
                ((ResultCallback) primary).handleCallback(o);
                return;
            case 19:
                // For kind 19 the result must be a ResultHolder, and its items are chained one by
                // one on the adapter's executor.
                ResultHolder holder = (ResultHolder) o;
                ResultAdapter adapter2 = (ResultAdapter) secondary;
                List items = holder.items;
                Callback2 callback = (Callback2) primary;
                // With no items nothing is chained: only a DispatchRunnable is posted, and the
                // Dispatcher listener below is never attached.
                if (items == null || items.isEmpty()) {
                    adapter2.executor.execute(new DispatchRunnable(callback));
                    return;
                }
                // future2 is replaced on every pass, wrapping the previous future with the item's
                // TaskStep and an AsyncCallDispatcher keyed on Throwable.class, so for items a, b,
                // c the final future is the last wrapping, built in list order.
                ListenableFuture future2 = u0_2.e(null);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    future2 = u0_2.E(u0_2.A(future2, Throwable.class, new AsyncCallDispatcher(callback), adapter2.executor), new TaskStep(adapter2, callback, (AdFuture) it.next()), adapter2.executor);
                }
                // Only the final future gets the Dispatcher listener, run on the same executor as
                // the chain.
                Dispatcher dispatcher = new Dispatcher(adapter2, callback);
                Executor executor = adapter2.executor;
                future2.addListener(
                        new ServiceDisconnectTask(future2,
                                dispatcher),
                        executor);
                return;
            case 24:
                ((AdResponse) o).registerHandler((String) primary, (AdListener) secondary);
                return;
            // Default branch, meant for kind 25: the result must be an AdResponse that receives
            // the stored settings and parsed config.
            default:
                ((AdResponse) o).loadConfig((RemoteSettings) primary, (ParsedConfig) secondary);
        }
    }

    /**
     * For kind 4 the map copy is made once under the lock on this; later changes to primary are
     * not seen, because secondary stays set after the first call.
     */
    public Map<String, String> getSnapshot() {
        Map map;
        synchronized (this) {
            // Если предыдущих данных не было, то создается новая карта
            if (secondary == null) {
                secondary = Collections.unmodifiableMap(new HashMap((Map) primary));
            }
            // Every caller after the first gets the same unmodifiable map instance.
            map = (Map) secondary;
        }
        return map;
    }

    /**
     * Kind 22: the touch is handed on with no view, only the event.
     */
    @Override
    public void forwardTouch(MotionEvent motionEvent) {
        ((AdInstance) primary).onTouch(null, motionEvent);
    }

    /**
     * Kind 13: the stored context is passed both wrapped and as the source of the package name,
     * with the stored name between them.
     */
    @Override
    public void deliver(RemoteService remoteService) {
        remoteService.attach(new LocalWrapper<>((Context) primary), (String) secondary, ((Context) primary).getPackageName());
    }

    /**
     * Kind 27: the flag is ignored; the session is closed first, then the response is prepared,
     * and only then is visibility tracking scheduled on its client, which must be an
     * AdWebViewClient.
     */
    @Override
    public void releaseResources(boolean flag) {
        ((SessionControl) primary).close();
        ((AdResponse) secondary).prepare();
        ((AdWebViewClient) ((AdResponse) secondary).getClient()).scheduleVisibilityTracking();
    }

    /**
     * Kind 9 reports through sendAccount; any other kind takes the default and must hold a
     * NativeLoadCallback.
     */
    @Override
    public void dispatchResult(AdErrorInfo adErrorInfo) {
        switch (kind) {
            case 9:
                try {
                    ((BannerLoadCallback) primary).sendAccount(adErrorInfo.toInternalError());
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is logged with an empty message and swallowed, so the
                    // caller is never told that delivery failed.
                    SafeLogger.logError("", e);
                    return;
                }
            default:
                try {
                    ((NativeLoadCallback) primary).onResult(adErrorInfo.toInternalError());
                } catch (RemoteException e) {
                    SafeLogger.logError("", e);
                }
        }
    }

    @Override
    public JSONObject getPayload() {
        // Kind 22: the asset JSON comes straight from the stored ad instance.
        return ((AdInstance) primary).buildAssetJson();
    }

    @Override
    public JSONObject getDetails() {
        // Kind 22: the view JSON comes straight from the stored ad instance.
        return ((AdInstance) primary).buildViewJson();
    }

    /**
     * For kinds built by the int constructor's default branch, this completes the deferred result
     * with a bare Exception, which fires the listener attached at construction.
     */
    @Deprecated
    public void failWithException() {
        ((DeferredResult) primary).setException(new Exception());
    }

    public Set<Binding<AdLifecycleListener>> buildLifecycleBindings(DelayedSignal delayedSignal) {
        // Reads no fields, so it works on any kind; the returned set holds exactly one binding on
        // the default executor.
        return Collections.singleton(new Binding(delayedSignal, ThreadPools.defaultExecutor));
    }

    // Предположительно работает с представлениями
    @Override
    public void runAction() {
        // Kind 22 may click; every other kind takes the default and must hold an AdSignalTask
        // whose config is a CallbackListener.
        switch (kind) {
            case 22:
                Map<String, WeakReference<View>> visibleMap = ((AdInstance) primary).getAssetViews();
                // A null asset map means nothing is clicked.
                if (visibleMap != null) {
                    // Names are checked in list order, and the first one with a map entry triggers
                    // a single onClick on the stored group, then returns; if only the second name
                    // has an entry, onClick still runs exactly once. Only the entry is checked,
                    // not whether its weak reference is still set.
                    RegularImmutableList valueStore = (RegularImmutableList) (Object) NativeAdView.clickableAssetNames;
                    int size = valueStore.elementCount;
                    for (int i = 0; i < size; i++) {
                        if (visibleMap.get(valueStore.get(i)) != null) {
                            ((AdInstance) primary).onClick((ViewGroup) secondary);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                ((CallbackListener) ((AdSignalTask) primary).config).notifyResult((UpdateEvent) secondary);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Kind 14 finishes without looking at the throwable; kind 19 forwards it and then releases
        // the adapter; every other kind ignores the failure.
        switch (kind) {
            case 14:
                ((Finisher) secondary).finish();
                return;
            case 19:
                ((Callback2) primary).onFailure(throwable);
                ResultAdapter.release((ResultAdapter) secondary);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 5: the MotionTask carrying this and the four values runs later on the handler's thread;
     * this method returns at once.
     */
    public void postMotion(int first, int second, int third, float fourth) {
        ((Handler) primary).post(new MotionTask(this, first, second, third, fourth));
    }

    public Set<Binding<AdVisibilityListener>> buildVisibilityBindings(DelayedSignal delayedSignal) {
        return Collections.singleton(new Binding(delayedSignal, ThreadPools.defaultExecutor));
    }

    /**
     * For default int kinds: the listener goes on the deferred result's delegate and wraps a new
     * kind-14 dispatcher, so success reaches resultCallback.handleCallback and failure reaches
     * finisher.finish.
     */
    @Deprecated
    public void chain(ResultCallback resultCallback, Finisher finisher) {
        ((DeferredResult) primary).delegate.addListener(new ServiceDisconnectTask(((DeferredResult) primary), new TaskDispatcher2(resultCallback, finisher)), ThreadPools.defaultExecutor);
    }

    @Deprecated
    public int getCounter() {
        // Reads the counter the int constructor's default branch set to 0.
        return ((AtomicInteger) secondary).get();
    }

    /**
     * Kind 29: one future per source, in the set's iteration order, with the list sized to the set
     * up front.
     */
    public ListenableFuture combineResults(Object obj) {
        ArrayList futures = new ArrayList(((Set) primary).size());
        for (SignalSource signalSource : (Set<SignalSource>) primary) {
            ListenableFuture future = signalSource.asFuture();
            // The flag is read again for every source; when set, each future gets a DeferredTask2
            // listener holding the time read at this moment, before the future completes.
            if ((Boolean) FeatureFlags9.featureFlag.get()) {
                future.addListener(
                        new DeferredTask2(signalSource,
                                AppContainer.instance.clock.currentTime()), ThreadPools.defaultExecutor);
            }
            futures.add(future);
        }
        // All futures are combined and finished with a MultiTaskCallable on the executor kept in
        // secondary, which also gets obj.
        return u0_2.L(futures).f(new MultiTaskCallable(futures, obj), (Executor) secondary);
    }

    public void cancelWith() {
        ((SignalGate) secondary).logEvent(-1, ((Clock) primary).now());
    }

    /**
     * The six values go into one JSON object sent as a single message on the stored response; on a
     * JSONException the message is logged and not sent.
     */
    public void sendMixedEvent(int first, int second, int third, int fourth, float fifth, int sixth) {
        try {
            JSONObject json = new JSONObject().put(StringDecoder.StringDecryptor("ScKit-c56c4977336dbd9b4052076f126435da", "ScKit-881f8bae337f1360"), first).put(StringDecoder.StringDecryptor("ScKit-804f178d77798f0232dfbaeb9ece2935", "ScKit-881f8bae337f1360"), second).put(StringDecoder.StringDecryptor("ScKit-99015146acf7b63702f899986b22da4f", "ScKit-881f8bae337f1360"), third).put(StringDecoder.StringDecryptor("ScKit-ded5af80affb7142ac3cc0b7780ee71f", "ScKit-881f8bae337f1360"), fourth).put(StringDecoder.StringDecryptor("ScKit-9dcbee34b5f9dfe1244f788d1f067cbb", "ScKit-881f8bae337f1360"), fifth).put(StringDecoder.StringDecryptor("ScKit-d9b6ff51599b1a76f91414bcbcc40322", "ScKit-881f8bae337f1360"), sixth);
            ((AdResponse) primary).sendMessage(StringDecoder.StringDecryptor("ScKit-5c5629595d2b3b0249189d0e964ab574a88b6c69f8824bb39239096383bb827d", "ScKit-881f8bae337f1360"), json);
        } catch (JSONException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-294a249822f41654102247f4bab7f5c21a0491c9f413bbcfff9176d990063e4a4d2e04a64aa494e2d939369232164398250133e0cf8a74a9421926622182f489", "ScKit-881f8bae337f1360"), e);
        }
    }

    /**
     * Same pattern with four integers: build one object, send it once, and on a JSONException log
     * it and skip sending.
     */
    public void sendIntsEvent(int first, int second, int third, int fourth) {
        try {
            JSONObject json = new JSONObject().put(StringDecoder.StringDecryptor("ScKit-4ccc67da7b33a20fbb35d39c6e7c3dee", "ScKit-23584f54767f4986"), first).put(StringDecoder.StringDecryptor("ScKit-65120be3f05fa48dd9d13b961ab38d42", "ScKit-23584f54767f4986"), second).put(StringDecoder.StringDecryptor("ScKit-28467348ecf2f3c01fef623585abdb66", "ScKit-23584f54767f4986"), third).put(StringDecoder.StringDecryptor("ScKit-91b705c0f737292b42f5d9f3c55a238a", "ScKit-23584f54767f4986"), fourth);
            ((AdResponse) primary).sendMessage(StringDecoder.StringDecryptor("ScKit-b9b7fd20e3d4b9d7a7bb46ff285c4f86", "ScKit-23584f54767f4986"), json);
        } catch (JSONException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-b12e11ec353087371be0c5c8c903e683de72ec34971dcc5fa0cb9eb8bdf17c8ff9b145d1a03ee83268fa422d56f0a9b3", "ScKit-23584f54767f4986"), e);
        }
    }

    /**
     * Kind 11: the stored name is added beside the given string; of the send methods, only this
     * one checks primary for null and then skips sending.
     */
    public void sendStringEvent(String str) {
        try {
            JSONObject json = new JSONObject().put(StringDecoder.StringDecryptor("ScKit-625d4d19af6c108525eaa401d0d88382", "ScKit-23584f54767f4986"), str).put(StringDecoder.StringDecryptor("ScKit-f9150126cd4a8885d290576d1c4fd7b8", "ScKit-23584f54767f4986"), (String) secondary);
            AdResponse adResponse = (AdResponse) primary;
            if (adResponse != null) {
                adResponse.sendMessage(StringDecoder.StringDecryptor("ScKit-eb9979fd1d4917a0f283e8a9fe6f99fa", "ScKit-23584f54767f4986"), json);
            }
        } catch (JSONException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-b12e11ec353087371be0c5c8c903e683de72ec34971dcc5fa0cb9eb8bdf17c8f2be48decf28381c1dd42111882798b6f", "ScKit-23584f54767f4986"), e);
        }
    }

    /**
     * Sends a one-field object on the stored response; primary is not checked for null here.
     */
    public void sendSimpleEvent(String str) {
        try {
            JSONObject json = new JSONObject().put(StringDecoder.StringDecryptor("ScKit-ffafa2feec27647453070e1294fa5cea", "ScKit-23584f54767f4986"), str);
            ((AdResponse) primary).sendMessage(StringDecoder.StringDecryptor("ScKit-2675188de44667e688d23e9e0217279d", "ScKit-23584f54767f4986"), json);
        } catch (JSONException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-b12e11ec353087371be0c5c8c903e683de72ec34971dcc5fa0cb9eb8bdf17c8f791107d9c25436ccd3d8a954928d374f", "ScKit-23584f54767f4986"), e);
        }
    }

    /**
     * Kind 16: every call builds a new cache wrapper around a fresh session from the stored
     * SettingsUri, taking uri, maxSize and flags from the config.
     */
    @Override
    public DataSource createSession() {
        SourceConfig sourceConfig = (SourceConfig) primary;
        SettingsUri settingsUri = (SettingsUri) secondary;
        return new CachingDataSource(sourceConfig.uri, settingsUri.createSession(), sourceConfig.maxSize, sourceConfig.flags, sourceConfig, new AdRequestListener(sourceConfig));
    }

    @Override
    public String toString() {
        // Kind 6 drains its encoder; every other kind uses the default Object text.
        switch (kind) {
            case 6:
                // Both close failures are logged with the same message.
                String message = StringDecoder.StringDecryptor("ScKit-799a0699eafafe5f53564af6d94dca1daa167d3872d2da5a22a48c9b21950efa45a758e55a5c550fe752d699a7622d2a", "ScKit-23584f54767f4986");
                String result = "";
                try {
                    ((Base64OutputStream) secondary).close();
                } catch (IOException e) {
                    SafeLogger.logError(message, e);
                }
                try {
                    ((ByteArrayOutputStream) primary).close();
                    result = ((ByteArrayOutputStream) primary).toString();
                } catch (IOException e) {
                    SafeLogger.logError(message, e);
                    result = "";
                } finally {
                    // Both fields are cleared whatever happens, so the encoded text can be read
                    // only once.
                    primary = null;
                    secondary = null;
                }
                return result;
            default:
                return super.toString();
        }
    }

    @Override
    public DataSource createDataSource() {
        // Kind 15: each call creates a new inner source from the factory, and the byte source is
        // sized by the stored array's length.
        DataSourceFactory factory = (DataSourceFactory) primary;
        byte[] bytes = (byte[]) secondary;
        DataSource source = factory.createDataSource();
        return new ByteDataSource(new ByteArraySource(bytes), bytes.length, source);
    }

    @Override
    public Object execute(Object obj) {
        // Kind 26: obj must be an SQLiteDatabase; the entry named by the stored key is deleted,
        // and the result is always null.
        PendingDeleteDatabase.deleteEntry((SQLiteDatabase) obj, (String) secondary);
        return null;
    }

    @Override
    public void handleCallback(Object obj) {
        // Kind 2 tracks, kind 7 reports, kind 8 swaps the holder's current slot; kind 17 and the
        // default only cast obj, so a value that is not a ReportSink throws there.
        switch (kind) {
            case 2:
                Tracker tracker = (Tracker) obj;
                ManagerState state = ((ActivityLauncher) primary).state;
                LaunchParams params = (LaunchParams) secondary;
                tracker.trackCall(state, params);
                return;
            case 7:
                ReportSink sink = (ReportSink) obj;
                ReportSource source = (ReportSource) primary;
                RequestTarget requestTarget = (RequestTarget) secondary;
                sink.report(source, requestTarget);
                int i = requestTarget.id;
                return;
            case 8:
                SlotEvent event = (SlotEvent) obj;
                // Under the holder's lock, pending is reset to 0 and a different existing ref is
                // released before being replaced; if current is null or already this ref, nothing
                // is released.
                synchronized (((SlotHolder) secondary).lock) {
                    ((SlotHolder) secondary).pending = 0;
                    if (!(((SlotHolder) secondary).current == null || (SlotRef) primary == ((SlotHolder) secondary).current)) {
                        SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-718c80371f9cd6d3d91568227e9a6ad1935e53bc0c5bd90983168e8989c86ed7672ca316b0d2329b859180c4dd46cc4aad54892ec3f12091ab2ca199714680ce", "ScKit-48affea0271a28ac"));
                        ((SlotHolder) secondary).current.release();
                    }
                    ((SlotHolder) secondary).current = (SlotRef) primary;
                }
                return;
            case 17:
                ReportSink sink2 = (ReportSink) obj;
                return;
            default:
                ReportSink sink3 = (ReportSink) obj;
                return;
        }
    }

    /** The entries a set provider hands out for the value; this dispatcher builds none. */
    public Object buildBeEntries(Object value) {
        return null;
    }
}
