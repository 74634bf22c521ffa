/*
 * Turns ad JSON into futures of images, colors, sizes and HTML ad responses. An image entry either
 * becomes an ImageDataStub straight from its URL, or is fetched through the shared HTTP request
 * queue, decoded by the BitmapDecoder on its executor, wrapped by ImageDataFactory on this
 * loader's executor and then passed through withFallback. HTML ads get a size from createSize and
 * run AdLoadTask2 on the ServiceInitializer's executor. Of the stored collaborators, the methods
 * here read only context, einkLoader, executor and assetLoader.
 */
package app.ads2;

import app.ads.bridge.AdSignalsProvider;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import com.android.volley.NetworkResponse;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task.HttpClient;
import app.task.HttpRequest;

import strings.StringDecoder;

public final class AdRequestLoader {
    public final ServiceInitializer assetLoader;
    public final AdMetadata tracker;
    public final Context context;
    public final FallbackConfig fallbackConfig;
    public final AdSignalsProvider executorSource;
    public final UriRewriter signalLoader;
    public final BitmapDecoder einkLoader;
    public final Executor executor;
    public final PendingDeleteDatabase resourceLoader;
    public final SignatureProvider clock;
    public final AdViewBuilder networkClient;
    public final AdTracker logger;
    public final AdNetworkClient cacheStore;
    public final NativeAdOptions scheduler;
    public final ScheduledExecutorService scheduler2;
    public final VersionInfo timeoutPolicy;

    /**
     * Reads the object stored under name and packs its three integer channels with Color.rgb,
     * which sets alpha to 255; channels 255, 128 and 0 give 0xFFFF8000. A missing object or
     * channel, or a non-numeric value, raises JSONException and yields null instead of an
     * exception.
     */
    public static Integer parseColor(JSONObject rgbMap, String name) {
        try {
            JSONObject c = rgbMap.getJSONObject(name);
            return Integer.valueOf(Color.rgb(c.getInt(StringDecoder.StringDecryptor("ScKit-036a0c32ecb985e60560a9e51a3fbc8d", "ScKit-f9b22241dd3739b2")), c.getInt(StringDecoder.StringDecryptor("ScKit-e8932d3f1cd6fd7d58e878d91734dd68", "ScKit-f9b22241dd3739b2")), c.getInt(StringDecoder.StringDecryptor("ScKit-999faafc84377a0b0e1c9a1f57a8b70b", "ScKit-f9b22241dd3739b2"))));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Both branches hand webViewFuture to a u0_2 helper on ThreadPools.defaultExecutor. With the
     * flag set it goes with a ValueResolver in mode 2; otherwise it goes with Exception.class and
     * a FailureLoggingRecovery.
     */
    public static ListenableFuture withFallback(boolean shouldUseFallback, AdFuture webViewFuture) {
        if (shouldUseFallback) {
            return com.google.android.gms.internal.ads.u0_2.E(webViewFuture, new ValueResolver(webViewFuture, 2), ThreadPools.defaultExecutor);
        }
        return com.google.android.gms.internal.ads.u0_2.A(webViewFuture, Exception.class, new FailureLoggingRecovery(), ThreadPools.defaultExecutor);
    }

    /**
     * optString yields an empty string for a missing key, so a BinderHelper is built only when
     * both values are present and non-empty; a null object or either value missing returns null.
     */
    public static final BinderHelper parseQueryInfo(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-87c6e82746f901ab4c08aa97f75abf76", "ScKit-f9b22241dd3739b2"));
        String optString2 = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-d249fe58555f22c2f6f9fac3750349c5", "ScKit-f9b22241dd3739b2"));
        if (TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2)) {
            return null;
        }
        return new BinderHelper(optString, optString2);
    }

    /**
     * A null or empty array returns before any load starts. Every loaded entry uses the same z
     * flag, and the per-entry futures are combined through LazyFutureList and ListMapper on this
     * loader's executor. For example, three entries with z2 false start one load, for index 0
     * only.
     */
    public final ListenableFuture<List<ImageDataStub>> loadAdList(JSONArray jSONArray, boolean z, boolean z2) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return com.google.android.gms.internal.ads.u0_2.e(Collections.emptyList());
        }
        ArrayList arrayList = new ArrayList();
        // Without z2 only the first entry is loaded.
        int length = z2 ? jSONArray.length() : 1;
        for (int i = 0; i < length; i++) {
            // optJSONObject yields null for a non-object entry, which loadAd answers through its
            // null branch instead of throwing.
            arrayList.add(loadAd(jSONArray.optJSONObject(i), z));
        }
        return com.google.android.gms.internal.ads.u0_2.G(new LazyFutureList(ImmutableList.copyOf(arrayList)), ListMapper.INSTANCE, this.executor);
    }

    /**
     * The URL string is required; without it the null branch returns. Missing optional keys fall
     * back to a scale of 1.0, a flag of true, and -1 for both integer fields. With z set, no
     * request is made and the stub is built from the parsed URI alone.
     */
    public final ListenableFuture<ImageDataStub> loadAd(JSONObject jSONObject, boolean z) {
        ListenableFuture<ImageDataStub> listenableFuture;
        if (jSONObject == null) {
            return com.google.android.gms.internal.ads.u0_2.e(null);
        }
        String optString = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-5fde7786be8cf236cde144a235a66078", "ScKit-f9b22241dd3739b2"));
        if (TextUtils.isEmpty(optString)) {
            return com.google.android.gms.internal.ads.u0_2.e(null);
        }
        double optDouble = jSONObject.optDouble(StringDecoder.StringDecryptor("ScKit-f9fb31d140b14a4a0533c3d1a775f8dc", "ScKit-f9b22241dd3739b2"), 1.0d);
        boolean optBoolean = jSONObject.optBoolean(StringDecoder.StringDecryptor("ScKit-732b110e7d9924186cbf29ff5a4d814b", "ScKit-f9b22241dd3739b2"), true);
        int optInt = jSONObject.optInt(StringDecoder.StringDecryptor("ScKit-253fe7d778aaa5fcc1bf8324170ea2db", "ScKit-f9b22241dd3739b2"), -1);
        int optInt2 = jSONObject.optInt(StringDecoder.StringDecryptor("ScKit-d561d5148f7cd5fd2aec02f9d8472b52", "ScKit-f9b22241dd3739b2"), -1);
        if (z) {
            listenableFuture = com.google.android.gms.internal.ads.u0_2.e(new ImageDataStub(null, Uri.parse(optString), optDouble, optInt, optInt2));
        } else {
            BitmapDecoder decoder = this.einkLoader;
            // Throws NullPointerException up front if the decoder has no client. The client is the
            // HttpClient whose construction set up the shared request queue used next.
            Objects.requireNonNull(decoder.logger);
            // The DeferredResult is created before the request that receives it is queued. It is
            // then chained so decoding runs on the decoder's executor, followed by
            // ImageDataFactory on this loader's executor.
            DeferredResult<NetworkResponse> future = new DeferredResult<>();
            HttpClient.requestQueue.add(new HttpRequest(optString, null, future));
            AdFuture imageFuture = com.google.android.gms.internal.ads.u0_2.G(com.google.android.gms.internal.ads.u0_2.G(future, new BitmapDecodeFunction(decoder, optDouble, optBoolean), decoder.executor), new ImageDataFactory(optString, optDouble, optInt, optInt2), this.executor);
            // optBoolean without a default gives false for a missing key, which selects the
            // Exception.class branch of withFallback.
            listenableFuture = withFallback(jSONObject.optBoolean(StringDecoder.StringDecryptor("ScKit-699018abd9cb5cab2aad7dd110a59731", "ScKit-f9b22241dd3739b2")), imageFuture);
        }
        return listenableFuture;
    }

    /**
     * Only width and height both 0 select the smart banner; a single zero, such as 320 by 0, still
     * builds an explicit AdSize through the context.
     */
    public final AdSize createSize(int width, int height) {
        AdSize adSize;
        if (width == 0 && height == 0) {
            adSize = AdSize.forSmartBanner();
        } else {
            adSize = new AdSize(this.context, new app.ads.AdSize(width, height));
        }
        return adSize;
    }

    /**
     * The object is read without a null check. Width and height default to 0, so an ad with
     * neither key gets the smart banner size.
     */
    public final ListenableFuture<AdResponse> loadHtmlAd(JSONObject jSONObject, RemoteSettings remoteSettings, ParsedConfig parsedConfig) {
        String optString = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-5cb71c2e6a1881d70dcd6e10ddb75528", "ScKit-a3bdba1075b8c003"));
        String optString2 = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-7bfcae321dfb3f5469f6e22b786146c7", "ScKit-a3bdba1075b8c003"));
        AdSize createSize = createSize(jSONObject.optInt(StringDecoder.StringDecryptor("ScKit-86953775cd1c6c928ae9b077be132df9", "ScKit-a3bdba1075b8c003"), 0), jSONObject.optInt(StringDecoder.StringDecryptor("ScKit-b86ce4019481b2a9a6ff8c0cb2b1fb8a", "ScKit-a3bdba1075b8c003"), 0));
        ServiceInitializer initializer = this.assetLoader;
        // Throws NullPointerException when no ServiceInitializer was supplied, before any task is
        // scheduled.
        Objects.requireNonNull(initializer);
        Executor executor2 = initializer.executor;
        // AdLoadTask2 runs on the initializer's own executor. Its result then goes with a
        // ValueResolver in mode 1 on the default pool, where loadAd's fallback path uses mode 2.
        AdFuture<AdResponse> webViewFuture = com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(null), new AdLoadTask2(initializer, createSize, remoteSettings, parsedConfig, optString, optString2), executor2);
        return com.google.android.gms.internal.ads.u0_2.E(webViewFuture, new ValueResolver(webViewFuture, 1), ThreadPools.defaultExecutor);
    }

    /**
     * Field names differ from their parameters. adConfig itself is not kept, only its options, so
     * it must be non-null.
     */
    public AdRequestLoader(Context context2, BitmapDecoder decoder, UriRewriter dispatcher2, VersionInfo settings2, AdSignalsProvider diagnosticInfoLoader2, SignatureProvider logViewManager2, Executor executor2, AdConfig adConfig, ServiceInitializer assetLoader2, AdViewBuilder mediaLoader2, ScheduledExecutorService scheduler3, AdNetworkClient networkClient, AdMetadata cacheList2, AdTracker nativeExpandWebViewLoader2, PendingDeleteDatabase logEvent2, FallbackConfig cueControl2) {
        this.context = context2;
        this.einkLoader = decoder;
        this.signalLoader = dispatcher2;
        this.timeoutPolicy = settings2;
        this.executorSource = diagnosticInfoLoader2;
        this.clock = logViewManager2;
        this.executor = executor2;
        this.scheduler = adConfig.options;
        this.assetLoader = assetLoader2;
        this.networkClient = mediaLoader2;
        this.scheduler2 = scheduler3;
        this.cacheStore = networkClient;
        this.tracker = cacheList2;
        this.logger = nativeExpandWebViewLoader2;
        this.resourceLoader = logEvent2;
        this.fallbackConfig = cueControl2;
    }
}
