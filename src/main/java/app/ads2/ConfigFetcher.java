/*
 * Registers a success and a failure listener on the transport's future, each wrapped in a
 * BridgeCallback and chained through u0_2.E on the default executor, then stores the controller
 * passed to bind. The static isSameRequest compares an id read from a result map with the id given
 * at construction.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

import strings.protection.runtime.support.decoding.core.StringDecoder;

// Attaches two listeners to the transport's future and matches incoming maps against this fetcher's request id
public final class ConfigFetcher {
    public final Executor executor;
    /**
     * Assigned only in bind, so it stays null until bind runs.
     */
    public AdLifecycleController config;
    public final FutureHolder transport;
    public final String requestId;
    /**
     * The two listeners differ only by the second constructor argument, 0 or 1, and bind chains
     * them in that order.
     */
    public final AdListener<Object> successListener = new ConfigFetchListener(this, 0);
    public final AdListener<Object> failureListener = new ConfigFetchListener(this, 1);

    /**
     * responseBody becomes the request id that isSameRequest compares against.
     */
    public ConfigFetcher(String responseBody, FutureHolder remoteCall, Executor executor) {
        this.requestId = responseBody;
        this.transport = remoteCall;
        this.executor = executor;
    }

    // Returns whether the map's entry under the encoded key equals the fetcher's request id
    public static boolean isSameRequest(ConfigFetcher configFetcher, Map resultMap) {
        // A null map, a missing or empty entry, or a different id all yield false.
        if (resultMap != null) {
            String id = (String) resultMap.get(StringDecoder.StringDecryptor("ScKit-bb28666924fce5700114b763d60f019c", "ScKit-d11b009cab9e4f99"));
            if (!TextUtils.isEmpty(id) && id.equals(configFetcher.requestId)) {
                return true;
            }
        }
        return false;
    }

    public final void bind(AdLifecycleController config) {
        FutureHolder remoteCall = this.transport;
        AdListener<Object> onSuccess = this.successListener;
        // prepare runs before each read of transport.future, and the chained future replaces the
        // stored one, so the second callback is chained onto the result of the first.
        remoteCall.prepare();
        ListenableFuture remoteCallFuture = remoteCall.future;
        BridgeCallback callback = new BridgeCallback(StringDecoder.StringDecryptor("ScKit-93aed55d951706a3d5387664a297b2767bc1758978e8b33d442a683675103a60", "ScKit-d11b009cab9e4f99"), onSuccess);
        Scheduler executor = ThreadPools.defaultExecutor;
        ListenableFuture type = com.google.android.gms.internal.ads.u0_2.E(remoteCallFuture, callback, executor);
        remoteCall.future = type;
        FutureHolder remoteCall2 = this.transport;
        AdListener<Object> onFailure = this.failureListener;
        remoteCall2.prepare();
        BridgeCallback callback2 = new BridgeCallback(StringDecoder.StringDecryptor("ScKit-0fcdda7a0f2a105aba4c9248dce6bdf4afee063df9cd38615ab2022fc85c74bb", "ScKit-d11b009cab9e4f99"), onFailure);
        ListenableFuture type2 = com.google.android.gms.internal.ads.u0_2.E(remoteCall2.future, callback2, executor);
        remoteCall2.future = type2;
        // config is set only after both callbacks are chained.
        this.config = config;
    }
}
