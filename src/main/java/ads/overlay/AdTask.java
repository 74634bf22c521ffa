/*
 * Bundles many small jobs into one Runnable. Each constructor stores a type code, a target and a
 * payload, and run switches on that code, casts both objects back and performs the matching
 * action. The actions include setting a window background, looking up the user agent, handling
 * sign-in results, player error and ready callbacks, length-prefixed writes, storing a PNG in a
 * config builder, initialising adapters from cached settings, and attaching native-ad views. Some
 * constructors store their first argument in payload and their second in target, and run reads
 * each type with the same layout its constructor wrote.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.u0_2;

import app.ads.bridge.AppContext;
import app.ads.bridge2.SignalService;
import app.ads2.AdEventRelay;
import app.ads2.PlayerCallback;
import app.ads2.VideoPlayerView;
import app.ads2.PlaybackSession;
import app.ads2.AdInstance;
import app.ads2.AdLoader7;
import app.ads2.AdViewSession;
import app.ads2.AdRequestListener;
import app.ads2.AdResponseParser;
import app.ads2.AdSink;
import app.ads2.AdViewAttacher;
import app.ads2.NativeAdData;
import app.ads2.AdapterEntry;
import app.ads2.AdsInitializer2;
import app.ads2.AppOpenAdLoaderBase;
import app.ads2.RegularImmutableList;
import app.ads2.BadgeView;
import app.ads2.ByteCollector;
import app.ads2.ByteString;
import app.ads2.HandlerRegistry;
import app.ads2.CmacSigner;
import app.ads2.Flag;
import app.ads2.ConfigRegistry;
import app.ads2.CrashReporter;
import app.ads2.DeferredResult;
import app.ads2.EventCallback;
import app.ads2.AdListener;
import app.ads2.FeatureConfig;
import app.ads2.FutureResult;
import app.ads2.IntCallback;
import app.ads2.JsonResultSender;
import app.ads2.ListenerDelegate;
import app.ads2.AdResponse;
import app.ads2.PlaybackListener;
import app.ads2.MediaPlayerImpl;
import app.ads2.MessageBuilder;
import app.ads2.MessageWaiter;
import app.ads2.ClientConfig2;
import app.ads2.SignalAggregator;
import app.ads2.MobileAdsSettings;
import app.ads2.MoviesRefreshListener;
import app.ads2.NativeAdOptions;
import app.ads2.BadgeData;
import app.ads2.NativeAdView;
import app.ads2.ObjectPool;
import app.ads2.OfflineServiceStub;
import app.ads2.ParcelableAccount;
import app.ads2.PlayerHolder;
import app.ads2.PlayerReference;
import app.ads2.ProtoPayload;
import app.ads2.RefreshException;
import app.ads2.RemoteAdService;
import app.ads2.RemoteConfig3;
import app.ads2.RemoteForwarder;
import app.ads2.ResultSender;
import app.ads2.KitServiceHolder;
import app.ads2.ServiceException;
import app.ads2.SignalSource;
import app.ads2.StartupController;
import app.ads2.ConsentLoader;
import app.ads2.StatusCallback;
import app.ads2.SyncLock;
import app.ads2.TaskDispatcher2;
import app.ads2.UrlPinger;
import app.ads2.VideoAdView;
import app.ads2.VideoController;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.errordialog.StatusResult;
import app.ads2.AdEvent;
import app.markers.SignatureMarker;
import app.playservices.messages.BaseClient;
import app.playservices.messages.ServiceInterface;
import app.playservices.messages.ServiceResolution;
import app.query.Token;
import app.task.PreferenceStore;
import app.task.SafeLogger;
import app.task.SdkUtils;
import ads.tasks.ConnectionHolder2;
import ads.tasks.ClockSource;
import ads.tasks.DispatchRunnable;
import ads.tasks.SignInCallbacks;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import ads.tasks.SignInClient;
import ads.tasks.SignInOptions;
import ads.tasks.ResultHolder;
import strings.StringDecoder;

/**
 * All three fields are final and set only by a constructor, so a task's type, target and payload
 * never change after it is built. Run reads them without locking, and any locking happens inside
 * the individual cases.
 */
public final class AdTask implements Runnable {

    /**
     * Selects the branch in run. The constructors here use codes 0 to 32. Type 29, and any code
     * with no case label of its own, reaches the default branch.
     */
    public final int type;

    /**
     * The object the action works on. Its runtime class must match the cast in the branch for
     * type, or run throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument for the action. Like target, it is cast to the class the matching branch expects.
     */
    public final Object payload;

    /**
     * Type 5: target is the holder whose field e is read under its lock d, and payload is the
     * callback that receives that value.
     */
    public AdTask(com.google.android.gms.internal.ads.e_2 target, IntCallback payload) {
        this.type = 5;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Most branches return at their end. Types 6 and 7 leave the switch with break, so run ends
     * after the switch with nothing further done.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Type 0: the setter's delegate is cast to reach the hosting activity, whose
                // window gets the drawable as its background.
                BackgroundSetter setter = (BackgroundSetter) this.target;
                Drawable drawable = (Drawable) this.payload;
                ((AdOverlayActivityDelegate) setter.delegate).activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 1:
                // Setting userAgent and calling notifyAll while holding the lock lets any thread
                // waiting on that same lock wake up and see the new value.
                synchronized (((SdkUtils) this.payload).lock) {
                    SdkUtils sdkUtils = (SdkUtils) this.payload;
                    Context context = (Context) this.target;
                    String str;
                    try {
                        // Building a WebView may fail. Any Throwable falls back to
                        // SdkUtils.defaultUserAgent, so waiters still get a value.
                        str = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable unused) {
                        str = SdkUtils.defaultUserAgent();
                    }
                    sdkUtils.userAgent = str;
                    ((SdkUtils) this.payload).lock.notifyAll();
                }
                return;
            case 2: {
                SignalService signalService = (SignalService) this.target;
                AdLoader7[] loaders = (AdLoader7[]) this.payload;
                Objects.requireNonNull(signalService);
                // Only the first loader in the array is used, so the array must have at least one
                // element. A null first element queues nothing.
                AdLoader7 adLoader7 = loaders[0];
                if (adLoader7 != null) {
                    ObjectPool objectPool = signalService.signalFuture;
                    FutureResult future = u0_2.e(adLoader7);
                    synchronized (objectPool) {
                        // addFirst under the pool's own monitor puts this future at the head of
                        // pending, ahead of older entries.
                        objectPool.pending.addFirst(future);
                    }
                }
                return;
            }
            case 3: {
                // Type 3 checks two statuses: first the response's, then the resolution's. A
                // failure at either level passes that status to failConnection. In every path that
                // does not throw, the client is disconnected at the end.
                SignInCallbacks callbacks = (SignInCallbacks) this.payload;
                ResultHolder response = (ResultHolder) this.target;
                com.google.android.gms.common.api.a_2.a_3<? extends SignInClient, SignInOptions> defaultBuilder = SignInCallbacks.defaultBuilder;
                StatusResult status = response.status;
                if (status.isSuccess()) {
                    ServiceResolution resolveResult = response.resolution;
                    // A null resolution on a successful response throws NullPointerException here
                    // instead of failing the connection.
                    Objects.requireNonNull(resolveResult, StringDecoder.StringDecryptor("ScKit-c1600123e08c798b8d3023027a07a838", "ScKit-77017d68d68d9948"));
                    status = resolveResult.status;
                    if (status.isSuccess()) {
                        ClockSource listener = callbacks.listener;
                        ServiceInterface accountAccessor = resolveResult.getService();
                        Set<Scope> set = callbacks.scopes;
                        ConnectionHolder2 holder = (ConnectionHolder2) listener;
                        Objects.requireNonNull(holder);
                        // A missing account accessor or scope set is logged and reported as a
                        // StatusResult with code 4 instead of being stored.
                        if (accountAccessor == null || set == null) {
                            Exception exception = new Exception();
                            Log.wtf(StringDecoder.StringDecryptor("ScKit-51e843e6d69d31923ac2c194a9db595321bf13d5ecc9adbb4a6a4bb91a1acfd1", "ScKit-148644c38c3dd1e3"), StringDecoder.StringDecryptor("ScKit-54c02b355adaa0bd72317917811eaf81848ac5c017a90c390073742317bf582e9790d564796f8c1531fee8cdc10ffe08", "ScKit-148644c38c3dd1e3"), exception);
                            holder.failConnection(new StatusResult(4));
                        } else {
                            holder.accountAccessor = accountAccessor;
                            holder.scopes = set;
                            // The remote service is requested now only when sign-in is required.
                            // Otherwise the accessor and scopes are just kept on the holder for
                            // later.
                            if (holder.signInRequired) {
                                holder.client.getRemoteService(accountAccessor, set);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(status);
                        // Capacity is the status text length plus 48, headroom for the fixed
                        // prefix appended before it.
                        StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                        sb.append(StringDecoder.StringDecryptor("ScKit-df2891fd27f153a7b8d7dcaf63f80c8b28191b26d58915bf61970dc62a6b600aa3d93f79d3b2d69e88734686dcba3e5a43522ffeb0c673f7ec3dc9320a388ba8", "ScKit-77017d68d68d9948"));
                        sb.append(valueOf);
                        String message = sb.toString();
                        Exception exception = new Exception();
                        Log.wtf(StringDecoder.StringDecryptor("ScKit-9dcc2761db5636973c64cb5ed16f893819a68134daf407f26f0d2d6a06ebc09d", "ScKit-77017d68d68d9948"), message, exception);
                        ((ConnectionHolder2) callbacks.listener).failConnection(status);
                    }
                } else {
                    ((ConnectionHolder2) callbacks.listener).failConnection(status);
                }
                ((BaseClient) callbacks.client).disconnect();
                return;
            }
            case 4: {
                // Type 4: only payload is read here. A RefreshException is logged and then
                // rethrown wrapped in RuntimeException, so it reaches whoever runs the task
                // instead of being swallowed.
                MessageWaiter waiter = (MessageWaiter) this.payload;
                try {
                    MoviesRefreshListener.refresh(waiter);
                    return;
                } catch (RefreshException e) {
                    com.google.android.gms.internal.ads.d_2.i(StringDecoder.StringDecryptor("ScKit-703cad21e0a0909f3121346d700af18fffaede13f1eb915e7eac1d5f53d7fbd5", "ScKit-efb5313043dee03b"), StringDecoder.StringDecryptor("ScKit-0251254cfba0a6fa0b8764b4c9260a66c0410ce4fb210615aabc50ae61262fa74ee43286f98d000b27303df20baaab62ce2e00c8262aefe4f746a512f41fc1fe", "ScKit-efb5313043dee03b"), e);
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                com.google.android.gms.internal.ads.e_2 holder = (com.google.android.gms.internal.ads.e_2) this.target;
                IntCallback intCallback = (IntCallback) this.payload;
                int value;
                // e is read inside d's monitor so the value agrees with writers that use the same
                // lock. accept is called after the lock is released, so a slow callback cannot
                // hold up those writers.
                synchronized (holder.d) {
                    value = holder.e;
                }
                intCallback.accept(value);
                return;
            }
            // Type 6 does nothing. Type 7 only enters and leaves the SyncLock's monitor, which
            // blocks until any other thread holding it lets go.
            case 6:
                break;
            case 7:
                synchronized ((SyncLock) this.target) {
                    break;
                }
            case 8: {
                // Type 8: target holds the IOException and payload holds the player holder.
                // Without a listener the error is dropped. The player's verbose setting picks
                // error level over warning level.
                PlayerReference playerReference = ((PlayerHolder) this.payload).player;
                IOException iOException = (IOException) this.target;
                MediaPlayerImpl player = (MediaPlayerImpl) playerReference;
                PlaybackListener listener = player.listener;
                if (listener != null) {
                    if (player.config.verbose) {
                        listener.logError(StringDecoder.StringDecryptor("ScKit-2ee23f498557b1bf59f253a1181e4e26", "ScKit-e14207cb286e05e4"), iOException);
                    } else {
                        listener.logWarning(StringDecoder.StringDecryptor("ScKit-87ca6f962975ff643bf76c5ccf4ab482", "ScKit-e14207cb286e05e4"), iOException);
                    }
                }
                return;
            }
            case 10: {
                // Type 10 tells the listener of the dispatcher's secondary player that it is
                // ready, if a listener is set.
                MediaPlayerImpl playerBase = (MediaPlayerImpl) ((TaskDispatcher2) this.payload).secondary;
                Surface surface = (Surface) this.target;
                PlaybackListener listener = ((MediaPlayerImpl) playerBase).listener;
                if (listener != null) {
                    listener.onReady();
                }
                return;
            }
            case 9:
                return;
            case 11: {
                // Type 11: the shared handler is registered under a fixed name before flush, so it
                // is in place when the sender flushes.
                ResultSender sender = (ResultSender) this.payload;
                AdListener handler = HandlerRegistry.signalLock;
                sender.register(StringDecoder.StringDecryptor("ScKit-88f09b6fdd6e0c902b6aaa8cd92660da", "ScKit-e14207cb286e05e4"), handler);
                sender.flush();
                return;
            }
            case 12:
                // Type 12: the token is wrapped in a LocalWrapper for the remote call. A
                // RemoteException is logged and not rethrown, so the task still ends normally.
                try {
                    ((ListenerDelegate) ((AdRequestListener) this.payload).target).onResult(new LocalWrapper<>((Token) this.target));
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-1873b12867eac6f0e5e35bd4250d340d4aa06d51fff6f02862f39a8828e664c4ab244fa7b76b6a53135c760aa8f8c7c0", "ScKit-9af9d014fe73b94a"), e);
                }
                return;
            case 13:
                ((UrlPinger) this.target).sendPing((String) this.payload);
                return;
            case 14: {
                // Type 14 writes a 4-byte big-endian length and then the bytes, so a reader can
                // call readInt and then read exactly that many bytes. For example, a 3-byte array
                // becomes 00 00 00 03 followed by the three bytes. An empty array writes only the
                // four zero bytes.
                OutputStream outputStream = (OutputStream) this.target;
                byte[] bytes = (byte[]) this.payload;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    // A write failure is logged and also passed to the crash reporter built from
                    // the app-wide initializer. It is not rethrown.
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-09d37918eada5550a6e9064e2ef4b83ec8292f877ed3fe846d877a4d1dc5b9d975e7ed42f56be128c4ab8b53a2259e24", "ScKit-9af9d014fe73b94a"), e);
                    AdsInitializer2 initializer = AppContext.instance.initializer;
                    String detail = StringDecoder.StringDecryptor("ScKit-6952608f515a2d01cb12209b1cbdacd41ede89c543df16e14010d05e9c0d0336fcdbe86ec715953ae78192360b05dc63", "ScKit-9af9d014fe73b94a");
                    CrashReporter.installHandlers(initializer.appContext, initializer.config).report(e, detail);
                } finally {
                    // close the wrapping stream if it was made, else the raw one; close errors are ignored
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            }
            case 15: {
                SignalAggregator store = (SignalAggregator) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                Objects.requireNonNull(store);
                ByteString empty = ByteString.EMPTY;
                // The collector starts at 128 bytes and grows as PNG data arrives. PNG is
                // lossless, so the quality argument of 0 has no effect. Compression runs before
                // store.lock is taken, so this slow step does not hold the lock.
                ByteCollector collector = new ByteCollector(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, collector);
                // Under store.lock a fresh payload message is built from the image bytes with the
                // default label and kind, and is then stored as device info on the store's shared
                // builder.
                synchronized (store.lock) {
                    MessageBuilder storeBuilder = store.builder;
                    MessageBuilder builder = ProtoPayload.newBuilder();
                    ByteString data = collector.toByteString();
                    // a built message is copied before it is changed
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ProtoPayload.setData((ProtoPayload) builder.instance, data);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ProtoPayload.setDefaultLabel((ProtoPayload) builder.instance);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ProtoPayload.setKindOne((ProtoPayload) builder.instance);
                    ProtoPayload protoPayload = (ProtoPayload) builder.build();
                    // The store's builder lives across calls and may already be built, so the same
                    // copy step guards it before the payload is set.
                    if (storeBuilder.isBuilt) {
                        storeBuilder.copyOnWrite();
                        storeBuilder.isBuilt = false;
                    }
                    ClientConfig2.setDeviceInfo((ClientConfig2) storeBuilder.instance, protoPayload);
                }
                return;
            }
            case 16: {
                VideoPlayerView videoHost = (VideoPlayerView) this.target;
                String message = (String) this.payload;
                // Type 16: without a callback the message is dropped. Otherwise it is reported
                // under a fixed error label.
                PlayerCallback adOverlayPlayerCallback = videoHost.callback;
                if (adOverlayPlayerCallback != null) {
                    ((VideoAdView) adOverlayPlayerCallback).reportError(StringDecoder.StringDecryptor("ScKit-b834bd102d7ea369aae5cc9733e8d9b8993c03aafef0bb879ff662ffc746f4ee", "ScKit-ca0cbece166fbefd"), message);
                }
                return;
            }
            case 17: {
                PlaybackSession holder = (PlaybackSession) this.target;
                Map map = (Map) this.payload;
                int flags = MediaPlayerImpl.INITIAL_FLAGS;
                // Type 17 submits the map to the session under a fixed event name.
                holder.submit(StringDecoder.StringDecryptor("ScKit-6d3de0825c292bb039a0e62954cc8f24dffe9fee6b628bb06248db7a02633419", "ScKit-ca0cbece166fbefd"), map);
                return;
            }
            case 18: {
                VideoController controller = (VideoController) this.target;
                Map map = (Map) this.payload;
                // Type 18 submits the map through the controller's owner under its own fixed event
                // name.
                controller.owner.submit(StringDecoder.StringDecryptor("ScKit-5f45ecb140832f57d7419b3c304ea51c", "ScKit-4665004417674eb6"), map);
                return;
            }
            case 19: {
                // Type 19 acts only when the cached defaults hold at least one response. First it
                // runs the optional runnable, and a failure there logs a warning and skips
                // everything else. Then, if the adapter reference is still set, it groups every
                // settings JSON by adapter id and attaches each adapter that is not active but
                // reports itself initialized.
                MobileAdsSettings settings = (MobileAdsSettings) this.target;
                Runnable runnable = (Runnable) this.payload;
                Objects.requireNonNull(settings);
                com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-b870b88d80a333dd54a117ebbd51059152b71ad58573c1ffe80e21ed0f0e2e4af624eaecb56c721fd7a9f759367fa559c731ebb90271e2856d7f1488e474d867", "ScKit-38a8bd921adec72c"));
                Map<String, AdResponseParser> responses = ((PreferenceStore) AppContext.instance.initializer.getGateway()).getDefaults().entries;
                if (!responses.isEmpty()) {
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                            SafeLogger.logWarning(StringDecoder.StringDecryptor("ScKit-5ec92d03e8ff818bbb829de4221eea21dace302337a3ab4a4c3b3c66f0d204858814f67b4ebf146138037ac97047b03e", "ScKit-75c3626bda311aab"), e);
                            return;
                        }
                    }
                    // A null adapterRef result means only the runnable step happens.
                    if (settings.sessionManager.adapterRef.get() != null) {
                        HashMap hashMap = new HashMap<>();
                        for (AdResponseParser parser : responses.values()) {
                            for (RemoteConfig3 config : parser.ads) {
                                String json = config.settingsJson;
                                for (String id : config.ids) {
                                    // Every id gets a list even when its config has no JSON.
                                    // Example: configs {ids [a, b], json j1} and {ids [a], json
                                    // null} give a → [j1] and b → [j1]. An id seen only with null
                                    // JSON maps to an empty list.
                                    if (!hashMap.containsKey(id)) {
                                        hashMap.put(id, new ArrayList<>());
                                    }
                                    if (json != null) {
                                        ((Collection) hashMap.get(id)).add(json);
                                    }
                                }
                            }
                        }
                        // One empty JSONObject is passed to every fetch call in this loop.
                        JSONObject attribute = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                            String key = (String) entry.getKey();
                            try {
                                AdapterEntry adapterEntry = settings.serviceRegistry.fetch(key, attribute);
                                if (adapterEntry != null) {
                                    KitServiceHolder binding = (KitServiceHolder) adapterEntry.binding;
                                    if (!binding.isActive()) {
                                        boolean initialized;
                                        try {
                                            initialized = binding.service.isInitialized();
                                        } catch (Throwable e) {
                                            // Errors from the service are wrapped in
                                            // ServiceException. The catch at the bottom then logs
                                            // them for this key, and the loop moves on to the next
                                            // adapter.
                                            throw new ServiceException(e);
                                        }
                                        if (initialized) {
                                            OfflineServiceStub stub = (OfflineServiceStub) adapterEntry.stub;
                                            List list = (List) entry.getValue();
                                            Context context = settings.context;
                                            try {
                                                binding.service.attach(new LocalWrapper<>(context), stub, list);
                                            } catch (Throwable e) {
                                                throw new ServiceException(e);
                                            }
                                            String prefix = StringDecoder.StringDecryptor("ScKit-e441c71eb2f85fd88c3a9fb87cbd9361363b04091b1d6e677b22aef59ee50fa7fb53dca31ad7f7f302c238132527be1e", "ScKit-75c3626bda311aab");
                                            String keyText = String.valueOf(key);
                                            // Both arms give the same text. An empty key just logs
                                            // the prefix.
                                            SafeLogger.logDebug(keyText.length() != 0 ? prefix.concat(keyText) : new String(prefix));
                                        }
                                    }
                                }
                            } catch (ServiceException e) {
                                // Capacity is the key length plus 56, headroom for the fixed text
                                // on either side of the key.
                                StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 56);
                                sb.append(StringDecoder.StringDecryptor("ScKit-585ff169f90494503374d23d8d88f45f9c16a0053196ec88a8d463619fbf6578b207a8940acb72400ef133696e2780eb9e77671d95d474d2f97f05b53e96694b", "ScKit-4665004417674eb6"));
                                sb.append(key);
                                sb.append(StringDecoder.StringDecryptor("ScKit-7258b0f7ceb19699857ce669df5e0a58", "ScKit-4665004417674eb6"));
                                SafeLogger.logWarning(sb.toString(), e);
                            }
                        }
                    }
                }
                return;
            }
            case 20: {
                JsonResultSender sender = (JsonResultSender) this.target;
                JSONObject json = (JSONObject) this.payload;
                // Type 20 sends the JSON through the sender's listener under a fixed event name.
                sender.listener.sendJson(StringDecoder.StringDecryptor("ScKit-e2bf29e2a3868a9942151de30ca9802fd18447e3441cf7ef0b7d95b599fe665e", "ScKit-38a8bd921adec72c"), json);
                return;
            }
            case 21: {
                RemoteForwarder forwarder = (RemoteForwarder) this.target;
                Runnable runnable = (Runnable) this.payload;
                Objects.requireNonNull(forwarder);
                try {
                    // Type 21 runs the runnable locally when sendCallback returns false or throws
                    // RemoteException. When the remote side accepts it, it is not run here.
                    if (!forwarder.remote.sendCallback(new LocalWrapper<>(runnable))) {
                        runnable.run();
                    }
                } catch (RemoteException e) {
                    runnable.run();
                }
                return;
            }
            case 22: {
                AdEventRelay relay = (AdEventRelay) this.target;
                AdEvent event = (AdEvent) this.payload;
                AdSink sink = (AdSink) relay.secondary;
                int version = app.ads2.AdFormatUtil.SDK_INT;
                // Types 22 and 24 pass the event or message to the sink held as the relay's
                // secondary.
                sink.handle(event);
                return;
            }
            case 23: {
                EventCallback eventCallback = (EventCallback) this.target;
                Object obj = this.payload;
                try {
                    // Any Throwable from the callback is reported to the app-wide initializer and
                    // logged verbosely, so it does not escape run.
                    eventCallback.onEvent(obj);
                } catch (Throwable e) {
                    AppContext.instance.initializer.logException(e, StringDecoder.StringDecryptor("ScKit-b352b568dada3a665e69639b222cd2d2404f824f91374bea706b1166782c600f", "ScKit-38a8bd921adec72c"));
                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-558887b042f9241b877a20ee6aa07413863a6d25bfc6f25bb0e3f11fcfa8efce", "ScKit-38a8bd921adec72c"), e);
                }
                return;
            }
            case 24: {
                AdEventRelay relay = (AdEventRelay) this.target;
                String message = (String) this.payload;
                AdSink sink = (AdSink) relay.secondary;
                int version = app.ads2.AdFormatUtil.SDK_INT;
                sink.handleMessage(message);
                return;
            }
            case 25:
                ((AdViewSession) this.target).onAdLoaded((AdInstance) this.payload);
                return;
            case 26: {
                // Type 26 first places the ad's main image or a badge view. It then finds a
                // clickable asset container and fills it through the video controller, the media
                // content, or a fallback image.
                AdViewAttacher attacher = (AdViewAttacher) this.target;
                AdInstance adHost = (AdInstance) this.payload;
                boolean isLoaded = attacher.loader.isLoaded();
                Context context = null;
                ViewGroup mediaView = null;
                // Media containers are searched only when the loader is loaded or pending. The
                // first of the two named views that is a ViewGroup wins; otherwise mediaView stays
                // null.
                if (isLoaded || attacher.loader.isPending()) {
                    String[] names = {StringDecoder.StringDecryptor("ScKit-781b2eb5b2b2bd41b63cc0a673cf222a", "ScKit-9bdd737093c237f6"), StringDecoder.StringDecryptor("ScKit-06b8d3ebec7fa72ece11d6bb6b872241", "ScKit-9bdd737093c237f6")};
                    for (int index = 0; index < 2; index++) {
                        View found = adHost.findViewByName(names[index]);
                        if (found != null && found instanceof ViewGroup) {
                            mediaView = (ViewGroup) found;
                            break;
                        }
                    }
                }
                Context adViewContext = adHost.getAdView().getContext();
                // -2 is WRAP_CONTENT for both width and height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                NativeAdData viewHolder = attacher.viewHolder;
                View mainView;
                // mainImageView is read under the holder's monitor here and read again below. A
                // view set between the two reads is the one that gets placed.
                synchronized (viewHolder) {
                    mainView = viewHolder.mainImageView;
                }
                View view = null;
                if (mainView != null) {
                    NativeAdData currentHolder = attacher.viewHolder;
                    synchronized (currentHolder) {
                        view = currentHolder.mainImageView;
                    }
                    NativeAdOptions adOptions = attacher.settings;
                    // Gravity from the options is applied only when there is no media container,
                    // that is, when the view will go into a new overlay wrapper.
                    if (adOptions != null && mediaView == null) {
                        AdViewAttacher.applyGravity(layoutParams, adOptions.gravity);
                        view.setLayoutParams(layoutParams);
                    }
                } else if (attacher.viewHolder.getAdCallback() instanceof BadgeData) {
                    BadgeData template = (BadgeData) attacher.viewHolder.getAdCallback();
                    if (mediaView == null) {
                        AdViewAttacher.applyGravity(layoutParams, template.params);
                    }
                    view = new BadgeView(adViewContext, template, layoutParams);
                    Flag<String> descriptionKey = FeatureConfig.descriptionKey;
                    view.setContentDescription(ConfigRegistry.INSTANCE.settings.get(descriptionKey));
                }
                if (view != null) {
                    // A view can have only one parent, and addView throws IllegalStateException if
                    // it already has one. So the view is first removed from any current ViewGroup.
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    if (mediaView != null) {
                        // The media container is cleared so the view becomes its only child.
                        mediaView.removeAllViews();
                        mediaView.addView(view);
                    } else {
                        RelativeLayout container = new RelativeLayout(adHost.getAdView().getContext());
                        // -1 is MATCH_PARENT, so the wrapper fills its parent. The wrapper is
                        // added only when getOverlayLayout returns non-null.
                        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        container.addView(view);
                        FrameLayout overlayLayout = adHost.getOverlayLayout();
                        if (overlayLayout != null) {
                            overlayLayout.addView(container);
                        }
                    }
                    adHost.attachAdContainer(adHost.getAdId(), view, true);
                }
                // Walks the clickable asset names in order and keeps the first one that resolves
                // to a ViewGroup. If none does, assetView is null; for example, with no names the
                // loop ends at once.
                RegularImmutableList assetNames = (RegularImmutableList) (Object) NativeAdView.clickableAssetNames;
                int count = assetNames.elementCount;
                int index = 0;
                ViewGroup assetView;
                while (true) {
                    if (index >= count) {
                        assetView = null;
                        break;
                    }
                    View found = adHost.findViewByName((String) assetNames.get(index));
                    index++;
                    if (found instanceof ViewGroup) {
                        assetView = (ViewGroup) found;
                        break;
                    }
                }
                // The dispatch runnable is queued on the background executor even when assetView
                // is null, and before the container is filled below.
                attacher.backgroundExecutor.execute(new DispatchRunnable(attacher, assetView));
                if (assetView != null) {
                    // attachAdView with true is tried first. On success, a video controller, if
                    // present, gets a listener tied to this container.
                    if (attacher.attachAdView(assetView, true)) {
                        if (attacher.viewHolder.getVideoController() != null) {
                            attacher.viewHolder.getVideoController().addListener(new TaskDispatcher2(adHost, assetView));
                        }
                    } else {
                        Flag<Boolean> key = FeatureConfig.useFallbackFlag;
                        ConfigRegistry registry = ConfigRegistry.INSTANCE;
                        // Otherwise, when the fallback flag is on and attachAdView with false
                        // succeeds, the media content, if present, gets that listener instead.
                        if (registry.settings.get(key).booleanValue() && attacher.attachAdView(assetView, false)) {
                            NativeAdData holder = attacher.viewHolder;
                            AdResponse mediaContent;
                            synchronized (holder) {
                                mediaContent = holder.mediaContent;
                            }
                            if (mediaContent != null) {
                                NativeAdData currentHolder = attacher.viewHolder;
                                AdResponse currentContent;
                                synchronized (currentHolder) {
                                    currentContent = currentHolder.mediaContent;
                                }
                                currentContent.addListener(new TaskDispatcher2(adHost, assetView));
                            }
                        } else {
                            // Last resort: the container is cleared. Given a context and a live
                            // tracker, it shows the drawable returned by the remote service as a
                            // full-size image.
                            assetView.removeAllViews();
                            View adView = adHost.getAdView();
                            if (adView != null) {
                                context = adView.getContext();
                            }
                            if (context != null) {
                                RemoteAdService adService = attacher.tracker.get();
                                if (adService != null) {
                                    RemoteService remoteService;
                                    try {
                                        remoteService = adService.queryResult();
                                        // A null result or a RemoteException ends the task early
                                        // and leaves the container empty.
                                        if (remoteService == null) {
                                            return;
                                        }
                                    } catch (RemoteException e) {
                                        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-c646e4e1d2d27120fb807fe482fba79c5885ffaf7f362b652f5b00040839268e1abf7e907db729fc8d38b54bafe266a9", "ScKit-054cdc60749839de"));
                                        return;
                                    }
                                    Drawable drawable = (Drawable) LocalWrapper.unwrap(remoteService);
                                    if (drawable != null) {
                                        ImageView imageView = new ImageView(context);
                                        imageView.setImageDrawable(drawable);
                                        RemoteService scaleTypeWrapper = adHost.getScaleTypeWrapper();
                                        // The host's own scale type is used only when it supplies
                                        // one and the scale flag is on. Every other case uses
                                        // CENTER_INSIDE.
                                        if (scaleTypeWrapper != null) {
                                            Flag<Boolean> scaleKey = FeatureConfig.scaleTypeFlag;
                                            if (registry.settings.get(scaleKey).booleanValue()) {
                                                imageView.setScaleType((ImageView.ScaleType) LocalWrapper.unwrap(scaleTypeWrapper));
                                            } else {
                                                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                            }
                                        } else {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }
                                        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                        assetView.addView(imageView);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 27: {
                StartupController controller = (StartupController) this.target;
                StatusCallback statusCallback = (StatusCallback) this.payload;
                try {
                    // Type 27: if the remote status callback fails, the failure is logged with an
                    // empty message and dropped.
                    statusCallback.onStatuses(controller.getStatuses());
                } catch (RemoteException e) {
                    SafeLogger.logError("", e);
                }
                return;
            }
            case 28: {
                DeferredResult deferredResult = (DeferredResult) this.payload;
                // Type 28 completes the deferred result with the cached JSON when that text is
                // non-empty. TextUtils.isEmpty treats null as empty, so a null or empty value
                // fails the result with a bare Exception.
                String token = ((PreferenceStore) AppContext.instance.initializer.getGateway()).getDefaults().json;
                if (!TextUtils.isEmpty(token)) {
                    deferredResult.complete(token);
                } else {
                    deferredResult.setException(new Exception());
                }
                return;
            }
            default: {
                // Type 29 registers the account with the registry of the loader held as the
                // signer's secondary.
                CmacSigner signer = (CmacSigner) this.target;
                ParcelableAccount account = (ParcelableAccount) this.payload;
                ((AppOpenAdLoaderBase) signer.secondary).registry.register(account);
                return;
            }
        }
    }

    /**
     * Type 4: run reads only the waiter in payload.
     */
    public AdTask(MoviesRefreshListener target, MessageWaiter payload) {
        this.type = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 8: the holder goes into payload and the exception into target, the layout case 8 reads.
     */
    public AdTask(PlayerHolder holder, IOException exception) {
        this.type = 8;
        this.payload = holder;
        this.target = exception;
    }

    public AdTask(AdEventRelay target, AdEvent payload) {
        this.type = 22;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 7: the lock goes into target, which is the object case 7 synchronizes on.
     */
    public AdTask(AdEventRelay relay, SyncLock lock) {
        this.type = 7;
        this.payload = relay;
        this.target = lock;
    }

    /**
     * Type 6: the relay goes into payload and the message into target.
     */
    public AdTask(AdEventRelay relay, String message) {
        this.type = 6;
        this.payload = relay;
        this.target = message;
    }

    /**
     * The marker is not stored. The extra parameter lets this overload exist beside the
     * (AdEventRelay, String) constructor used for type 6.
     */
    public AdTask(AdEventRelay target, String payload, SignatureMarker marker) {
        this.type = 24;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 29 has no case label of its own and is handled by the default branch.
     */
    public AdTask(CmacSigner target, ParcelableAccount payload) {
        this.type = 29;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 15: the bitmap is compressed and stored in the aggregator's builder.
     */
    public AdTask(SignalAggregator target, Bitmap payload) {
        this.type = 15;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(UrlPinger target, String payload) {
        this.type = 13;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(PlaybackSession target, Map payload) {
        this.type = 17;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(VideoPlayerView target, String payload) {
        this.type = 16;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(VideoController target, Map payload) {
        this.type = 18;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(MobileAdsSettings target, Runnable payload) {
        this.type = 19;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(JsonResultSender target, JSONObject payload) {
        this.type = 20;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 12: the listener goes into payload and the token into target.
     */
    public AdTask(AdRequestListener listener, Token token) {
        this.type = 12;
        this.payload = listener;
        this.target = token;
    }

    public AdTask(RemoteForwarder target, Runnable payload) {
        this.type = 21;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(EventCallback target, Object payload) {
        this.type = 23;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 10: the dispatcher goes into payload and the surface into target.
     */
    public AdTask(TaskDispatcher2 dispatcher, Surface surface) {
        this.type = 10;
        this.payload = dispatcher;
        this.target = surface;
    }

    /**
     * Type 9: the dispatcher goes into payload and the message into target. Case 9 returns at
     * once.
     */
    public AdTask(TaskDispatcher2 dispatcher, String message) {
        this.type = 9;
        this.payload = dispatcher;
        this.target = message;
    }

    public AdTask(AdViewSession target, AdInstance payload) {
        this.type = 25;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 26: the attacher in target drives the view placement for the ad instance in payload.
     */
    public AdTask(AdViewAttacher target, AdInstance payload) {
        this.type = 26;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(StartupController target, StatusCallback payload) {
        this.type = 27;
        this.target = target;
        this.payload = payload;
    }

    /** Type 30 keeps the consent loader queued once startup is done; no case reads it. */
    public AdTask(StartupController target, ConsentLoader payload) {
        this.type = 30;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 28: case 28 completes only the DeferredResult in payload.
     */
    public AdTask(StartupController target, DeferredResult payload) {
        this.type = 28;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(SignalSource target, ResultSender payload) {
        this.type = 11;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(BackgroundSetter target, Drawable payload) {
        this.type = 0;
        this.target = target;
        this.payload = payload;
    }

    /** Types 31 and 32 post a dispatcher's event or named message; the switch has no branch for them. */
    public AdTask(app.ads2.Dispatcher target, app.ads2.EventPayload payload) {
        this.type = 31;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(app.ads2.Dispatcher target, String payload) {
        this.type = 32;
        this.target = target;
        this.payload = payload;
    }

    public AdTask(OutputStream target, byte[] payload) {
        this.type = 14;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 1: the SdkUtils in payload supplies the lock and receives the user agent, and the
     * context in target is used to build the WebView.
     */
    public AdTask(SdkUtils sdkUtils, Context context) {
        this.type = 1;
        this.payload = sdkUtils;
        this.target = context;
    }

    /**
     * Type 2: only the first loader in the array is queued when run executes.
     */
    public AdTask(SignalService target, AdLoader7[] payload) {
        this.type = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 3: the callbacks go into payload and the response into target, the layout case 3 reads.
     */
    public AdTask(SignInCallbacks callbacks, ResultHolder response) {
        this.type = 3;
        this.payload = callbacks;
        this.target = response;
    }
}
