/*
 * Serves media bytes for one open, read and close cycle. It first tries a locally cached stream
 * found through data parsed from the request URI, and falls back to an upstream DataSource when no
 * usable entry is found. open() chooses the source. The cache lookup runs either through a future
 * with a timeout or through a synchronous cache index, depending on configuration. read() and
 * close() then act on whichever stream open() chose, and the opened flag makes reads before open,
 * a second open, or close without open throw IOException.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import app.ads2.cache.KeyedDecoder;
import app.core.AppContainer;
import app.ads2.Logger2;
import app.media.util.MediaCodecHelper;
import strings.StringDecoder;

public final class CachingDataSource implements DataSource {
    public final AtomicLong pendingLength;
    public final TransferListener2<DataSource> listener;
    public final String cacheKey;
    public final int kind;
    public final AdRequestListener metadataBuilder;
    public boolean secure;
    public boolean partial;
    public boolean seekable;
    public long length;
    /**
     * Ends true only when a cached stream actually serves the data, because open resets it to
     * false before opening upstream.
     */
    public boolean fromCache;
    /**
     * Read once at construction, so a later configuration change does not affect this instance.
     * When false, the listener is notified at the start of open, every read reports progress, and
     * shouldFallback never forces upstream.
     */
    public final boolean cacheEnabled;
    public final DataSource upstream;
    public final Context context;
    public volatile DeepLinkData deepLinkData;
    public Uri uri;
    /**
     * Non-null exactly when open chose a cached stream; read and close branch on this to pick the
     * cached stream or upstream.
     */
    public InputStream inputStream;
    public ResultFuture<Long> lengthFuture;
    public boolean opened;

    public CachingDataSource(Context context, DataSource upstream, String cacheKey,
                             int kind, TransferListener2<DataSource> listener,
                             AdRequestListener metadataBuilder) {
        this.context = context;
        this.upstream = upstream;
        this.listener = listener;
        this.metadataBuilder = metadataBuilder;
        this.cacheKey = cacheKey;
        this.kind = kind;
        this.seekable = false;
        this.fromCache = false;
        this.partial = false;
        this.secure = false;
        this.length = 0;
        this.pendingLength = new AtomicLong(-1L);
        this.lengthFuture = null;
        this.cacheEnabled = ConfigRegistry.instance.values.lookup(ConfigKeys.CACHE_ENABLED);
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        // Reading before open, or after close, is rejected.
        if (!this.opened) {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-a7dc3025ee864146822cdc5101e508b0980b697a30c3f40929d6f82144001c7104d2496418a267027e7b8ed2d3082d74", "ScKit-1d551a9c3bb4b6fd"));
        }
        InputStream inputStream = this.inputStream;
        int bytesRead = inputStream != null ? inputStream.read(buffer, offset, count) : this.upstream.read(buffer, offset, count);
        // Progress is reported when caching is off or when serving from the cached stream; with
        // caching on and reading upstream, nothing is reported here. The listener must be a
        // MediaPlayerImpl or the cast throws.
        if (!this.cacheEnabled || this.inputStream != null) {
            TransferListener2<DataSource> listener = this.listener;
            if (listener != null) {
                ((MediaPlayerImpl) listener).advancePosition(bytesRead);
            }
        }
        return bytesRead;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        String suffix = StringDecoder.StringDecryptor("ScKit-fce0332635a6ff6bf0e461e79e13ad66", "ScKit-1d551a9c3bb4b6fd");
        String prefix = StringDecoder.StringDecryptor("ScKit-7c9fb3be49bd288439b96364fb76eb2b752f2c5532f8117cdd298edd56160282", "ScKit-1d551a9c3bb4b6fd");
        // A second open without an intervening close throws before any state changes.
        if (this.opened) {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-e2c45c16437d428477e1a97a18169c78a7b70a769258063b3657eeeff4644341309b437bfc39455b3257463f38d8cabe36af4d8de8f26df2625fc3ac730064b2", "ScKit-e349271b8a5c2cdb"));
        }
        this.opened = true;
        this.uri = dataSpec.uri;
        // With caching off, the listener hears about the load before any lookup, and only here,
        // even if a cached stream is later used.
        if (!this.cacheEnabled) {
            TransferListener2<DataSource> listener = this.listener;
            if (listener != null) {
                ((MediaPlayerImpl) listener).handleLoadResult(this, dataSpec);
            }
        }
        // A null result skips both lookup paths and opens upstream with the unchanged spec.
        this.deepLinkData = DeepLinkData.fromUri(dataSpec.uri);
        ConfigRegistry registry = ConfigRegistry.instance;
        if (registry.values.lookup(ConfigKeys.ASYNC_CACHE_LOOKUP)) {
            if (this.deepLinkData != null) {
                this.deepLinkData.timestamp = dataSpec.absolutePosition;
                this.deepLinkData.tag = MediaCodecHelper.nullToEmpty(this.cacheKey);
                this.deepLinkData.kind = this.kind;
                Long timeoutValue;
                // Debug-mode links get their own lookup timeout from configuration.
                if (this.deepLinkData.debugMode) {
                    timeoutValue = registry.values.lookup(ConfigKeys.DEBUG_CACHE_LOOKUP_TIMEOUT_MS);
                } else {
                    timeoutValue = registry.values.lookup(ConfigKeys.CACHE_LOOKUP_TIMEOUT_MS);
                }
                long timeout = timeoutValue;
                long start = AppContainer.instance.clock.now();
                Future<ParcelFileWrapper> future = KeyedDecoder.load(this.context, this.deepLinkData);
                boolean success = false;
                // Wait a bounded time for the cached stream; always report the outcome and elapsed time.
                try {
                    try {
                        // Blocks for at most the timeout in milliseconds; a timeout or a failed
                        // load lands in the catch below.
                        ParcelFileWrapper response = future.get(timeout, TimeUnit.MILLISECONDS);
                        // Set as soon as a response arrives, even if shouldFallback then rejects
                        // it. In that case recordCacheResult still reports success, although the
                        // bytes come from upstream and fromCache is reset afterwards.
                        success = true;
                        this.seekable = response.seekable;
                        this.partial = response.partial;
                        this.secure = response.secure;
                        this.length = response.length;
                        if (!this.shouldFallback()) {
                            this.inputStream = response.takeInputStream();
                            if (this.cacheEnabled) {
                                TransferListener2<DataSource> listener = this.listener;
                                if (listener != null) {
                                    ((MediaPlayerImpl) listener).handleLoadResult(this, dataSpec);
                                }
                            }
                            // Returns -1 rather than the entry size; the size stays in the length
                            // field.
                            return -1L;
                        }
                    } catch (ExecutionException | TimeoutException e) {
                        // Cancels the pending load and falls through to the upstream open below.
                        future.cancel(true);
                    } catch (InterruptedException e) {
                        future.cancel(true);
                        // Restores the interrupt flag so callers up the stack can still see the
                        // interruption.
                        Thread.currentThread().interrupt();
                    }
                } finally {
                    // Runs on every exit, including the early return above. For example, a start
                    // of 1000 and a current time of 1250 give an elapsed value of 250, which is
                    // recorded and logged.
                    long elapsed = AppContainer.instance.clock.now() - start;
                    this.metadataBuilder.recordCacheResult(success, elapsed);
                    this.fromCache = success;
                    Logger2.logVerbose(new StringBuilder(44).append(prefix).append(elapsed).append(suffix).toString());
                }
            }
        } else {
            ParcelFileWrapper entry;
            if (this.deepLinkData != null) {
                this.deepLinkData.timestamp = dataSpec.absolutePosition;
                this.deepLinkData.tag = MediaCodecHelper.nullToEmpty(this.cacheKey);
                this.deepLinkData.kind = this.kind;
                // Synchronous path: queries the cache index directly, with no timeout.
                entry = AppContainer.instance.cacheIndex.request(this.deepLinkData);
            } else {
                entry = null;
            }
            // An entry without a file descriptor counts as a cache miss.
            if (entry != null && entry.hasFileDescriptor()) {
                this.seekable = entry.getSeekable();
                this.partial = entry.getPartial();
                this.secure = entry.getSecure();
                this.length = entry.getLength();
                // Set optimistically; if shouldFallback rejects the entry, the reset below clears
                // it.
                this.fromCache = true;
                if (!this.shouldFallback()) {
                    this.inputStream = entry.takeInputStream();
                    if (this.cacheEnabled) {
                        TransferListener2<DataSource> listener = this.listener;
                        if (listener != null) {
                            ((MediaPlayerImpl) listener).handleLoadResult(this, dataSpec);
                        }
                    }
                    return -1L;
                }
            }
        }
        // Every path that reaches here reads from upstream, so any earlier cache flag is cleared.
        this.fromCache = false;
        // When link data exists, upstream is asked for its token URI while keeping the original
        // positions and length; otherwise the original spec is passed through.
        DataSpec upstreamSpec = this.deepLinkData != null ? new DataSpec(Uri.parse(this.deepLinkData.token), null, dataSpec.position, dataSpec.absolutePosition, dataSpec.length) : dataSpec;
        return this.upstream.open(upstreamSpec);
    }

    @Override
    public final void close() throws IOException {
        // Closing without an open is rejected, which also blocks a double close.
        if (!this.opened) {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-4b05471783ca9e68161ae3428d1483cd02c5b6f9703401750940045349c10e614e8b8136e350696570954935fc380352b8490375454b38d4f81a9cf5b7f1d2db", "ScKit-21da07f406bbcf76"));
        }
        this.opened = false;
        this.uri = null;
        InputStream inputStream = this.inputStream;
        // Upstream is closed only when no cached stream was used, since in that case upstream was
        // the source that open() opened.
        if (inputStream == null) {
            this.upstream.close();
        } else {
            try {
                // A failure here is swallowed so the source still ends up closed and can be opened
                // again.
                inputStream.close();
            } catch (IOException ignored) {
                // Closing the cached stream is best effort.
            }
            this.inputStream = null;
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    /** Whether the cached stream lacks a required property and the upstream source must be used. */
    public final boolean shouldFallback() {
        // With caching off, any cached entry found is accepted as is.
        if (!this.cacheEnabled) {
            return false;
        }
        ConfigRegistry registry = ConfigRegistry.instance;
        // The partial rule is checked first. For example, if it is enabled and the entry has
        // partial false, the result is true and the secure rule is never consulted.
        if (registry.values.lookup(ConfigKeys.FALLBACK_UNLESS_PARTIAL) && !this.partial) {
            return true;
        }
        return registry.values.lookup(ConfigKeys.FALLBACK_UNLESS_SECURE) && !this.secure;
    }
}
