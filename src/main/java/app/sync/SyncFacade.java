/*
 * Combines a Play services time client with the shared local cache and exposes them as one
 * TimeSource. Each fetch starts at the API client, then passes its task to a TaggedHolder
 * continuation that holds this facade, and through it both sources, to produce the final result.
 */
package app.sync;

import android.content.Context;

import app.errordialog.PlayServicesAvailability;
import app.time.TimeResult;
import app.time.TimeSource;
import app.tasks.Task;
import app.util.TaggedHolder;
import strings.StringDecoder;

public final class SyncFacade implements TimeSource {
    public final TimeSource apiClient;
    public final TimeSource clockCache;

    public SyncFacade(Context context) {
        this.apiClient = new SyncApiClient(context, PlayServicesAvailability.INSTANCE);
        TimeSource cache;
        // Shared, lazily created local cache.
        synchronized (ClockSyncCache.class) {
            com.google.android.gms.common.internal.a_2.i(context, StringDecoder.StringDecryptor("ScKit-5b694599bdcbec427ea8973afe734fea155143687ad08c72d16907e7ef0385ae", "ScKit-6bc2239a694084e6"));
            if (ClockSyncCache.instance == null) {
                ClockSyncCache.instance = new ClockSyncCache(context.getApplicationContext());
            }
            cache = ClockSyncCache.instance;
        }
        this.clockCache = cache;
    }

    @Override
    public final Task<TimeResult> fetchResult() {
        return this.apiClient.fetchResult().continueWithTask(new TaggedHolder(this));
    }
}
