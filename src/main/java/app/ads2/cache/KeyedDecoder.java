package app.ads2.cache;

import android.content.Context;

import java.util.concurrent.Future;

import app.ads2.CacheResult;
import app.ads2.CancelableFuture;
import app.ads2.DeepLinkData;
import app.ads2.DeferredResult;
import app.ads2.ParcelFileWrapper;
import app.ads2.ServiceBinder;
import app.ads2.ThreadPools;
import app.core.AppContainer;

/**
 * Looks up a cached media stream without blocking the caller: the process-wide cache index is
 * bound with the caller's context (it keeps the first context it gets) and asked for the entry on
 * a background thread. The future yields an empty entry when the index is not connected.
 */
public final class KeyedDecoder {
    private KeyedDecoder() {
    }

    public static Future<ParcelFileWrapper> load(Context context, final DeepLinkData data) {
        final ServiceBinder index = AppContainer.instance.cacheIndex;
        index.bind(context);
        return ThreadPools.cachedExecutor.submit(() -> index.request(data));
    }

    /**
     * The same lookup, answered as a CacheResult through a future the waiter may cancel; a missing
     * entry or a failed lookup completes it with that failure.
     */
    public static Future<CacheResult> fetch(Context context, final DeepLinkData data) {
        final ServiceBinder index = AppContainer.instance.cacheIndex;
        index.bind(context);
        final PendingResult result = new PendingResult();
        ThreadPools.cachedExecutor.execute(() -> {
            try {
                result.complete(new CacheResult(index.request(data)));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    private static final class PendingResult extends DeferredResult<CacheResult> implements CancelableFuture<CacheResult> {
    }
}
