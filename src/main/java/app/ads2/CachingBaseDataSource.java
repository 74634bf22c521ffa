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

public final class CachingBaseDataSource extends BaseDataSource {
    public final Context context;
    public final String sessionKey;
    public final int persist;
    public final BooleanFlagProperty upstream;
    public final AdRequestListener listener;
    public final boolean cacheFallback;

    public volatile DeepLinkData cacheEntry;
    public InputStream cacheInputStream;
    public Uri uri;

    public boolean cacheHit;
    public boolean opened;
    public boolean fullyCached;
    public boolean cacheWritten;
    public boolean rangeRequest;

    public long lastBytes;
    public final AtomicLong bytesRead;
    public ListenableFuture<Long> pendingFuture;

    public CachingBaseDataSource(Context context, BooleanFlagProperty upstream, String sessionKey, int persist, TransferListener transferListener, AdRequestListener listener) {
        super(false);

        // Initialization
        this.context = context;
        this.upstream = upstream;
        this.listener = listener;
        this.sessionKey = sessionKey;
        this.persist = persist;

        // Reset Connection State
        this.cacheHit = false;
        this.cacheWritten = false;
        this.rangeRequest = false;
        this.fullyCached = false;
        this.lastBytes = 0L;

        // Reset Cache Data
        this.bytesRead = new AtomicLong(-1L);

        // Reset Cache Future
        this.pendingFuture = null;

        Flag<Boolean> cacheFallbackFlag = FeatureConfig.cacheFallback;
        cacheFallback = ConfigRegistry.instance.flags.get(cacheFallbackFlag);
        addTransferListener(transferListener);
    }

    @Override
    public final int readData(byte[] buffer, int offset, int length) throws DataReadException, HttpDataSourceException2, FileReadException, StreamReadException, UpstreamReadException, SourceReadException {
        try {
            // If unavailable => an IOException
            if (!opened) {
                throw new IOException(StringDecoder.StringDecryptor("ScKit-ea9e6a3c9da0ea9f04289f46c37ff433530f2ba4ddc9eb1e574f78e1ff8a262005451126ca44f90d71dbd6036162795d", "ScKit-43b129ba700c9ea9"));
            }

            // Directly proxies
            var upstream = cacheInputStream;
            int amountRead;
            if (upstream != null)
                amountRead = upstream.read(buffer, offset, length);
            else
                amountRead = this.upstream.read(buffer, offset, length);
            if (!cacheFallback || cacheInputStream != null)
                notifyBytesTransferred(amountRead);

            return amountRead;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final long openSource(DataSpec2 spec) throws IOException {
        if (opened) {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-a63ac7a6af7d182d06448be485617ff46d76c75e3123b1a9e4c316e3a34ce607813f99b8290d1b19af5b8a472eec1de147e2cb3f518a434bd34b797637a194ca", "ScKit-39c2dddc4c2f6e8f"));
        }
        opened = true;
        uri = spec.uri;

        if (!cacheFallback)
            notifyTransferStart(spec);

        // Get DeepLinkData
        cacheEntry = DeepLinkData.fromUri(spec.uri);

        Flag<Boolean> isAsyncFlag = FeatureConfig.asyncCacheLookup;
        ConfigRegistry registry = ConfigRegistry.instance;
        if (registry.flags.get(isAsyncFlag)) {
            if (cacheEntry != null) {
                cacheEntry.timestamp = spec.position;
                cacheEntry.tag = MediaCodecHelper.nullToEmpty(sessionKey);
                cacheEntry.kind = persist;

                Flag<Long> debugModeTimeout = FeatureConfig.debugCacheTimeoutMs;
                Flag<Long> regularTimeout = FeatureConfig.cacheTimeoutMs;

                long timeoutMs = cacheEntry.debugMode
                        ? registry.flags.get(debugModeTimeout)
                        : registry.flags.get(regularTimeout);
                long startTime = AppContainer.instance.clock.currentTimeMillis();
                Future<CacheResult> cacheFuture = KeyedDecoder.fetch(context, cacheEntry);

                // Set once the cache lookup returned a result within the timeout
                boolean completed = false;
                try {
                    try {
                        CacheResult result = (CacheResult) ((DeferredResult) cacheFuture).get(timeoutMs, TimeUnit.MILLISECONDS);
                        completed = true;
                        cacheHit = result.seekable;
                        rangeRequest = result.partial;
                        fullyCached = result.secure;
                        lastBytes = result.length;
                        if (!shouldUseFallback()) {
                            cacheInputStream = result.inputStream;
                            if (cacheFallback)
                                notifyTransferStart(spec);

                            return -1L;
                        }
                    } catch (ExecutionException | TimeoutException e) {
                        ((CancelableFuture) cacheFuture).cancel(true);
                    } catch (InterruptedException e) {
                        ((CancelableFuture) cacheFuture).cancel(true);
                        Thread.currentThread().interrupt();
                    }
                } finally {
                    long elapsedTime = AppContainer.instance.clock.currentTimeMillis() - startTime;
                    listener.reportCacheLookup(completed, elapsedTime);
                    cacheWritten = completed;
                    Logger2.logVerbose(new StringBuilder(44)
                            .append(StringDecoder.StringDecryptor("ScKit-021f13e8cd3eac45d16bef266bca0b98ac220559e456b317de3c3b0dc533d08d", "ScKit-38882f31b550ea7b"))
                            .append(elapsedTime)
                            .append(StringDecoder.StringDecryptor("ScKit-9e5e5516dcdab5a37454580321554e2f", "ScKit-43b129ba700c9ea9"))
                            .toString());
                }
            }
        } else {
            ParcelFileWrapper parcelFileWrapper = null;
            if (cacheEntry != null) {
                cacheEntry.timestamp = spec.position;
                cacheEntry.tag = MediaCodecHelper.nullToEmpty(sessionKey);
                cacheEntry.kind = persist;
                parcelFileWrapper = AppContainer.instance.cacheStore.request(cacheEntry);
            }

            if (parcelFileWrapper != null && parcelFileWrapper.hasFileDescriptor()) {
                cacheHit = parcelFileWrapper.getSeekable();
                rangeRequest = parcelFileWrapper.getPartial();
                fullyCached = parcelFileWrapper.getSecure();
                lastBytes = parcelFileWrapper.getLength();
                cacheWritten = true;
                if (!shouldUseFallback()) {
                    cacheInputStream = parcelFileWrapper.takeInputStream();
                    if (cacheFallback)
                        notifyTransferStart(spec);

                    return -1L;
                }
            }
        }

        cacheWritten = false;
        DataSpec2 upstreamSpec;
        if (cacheEntry != null) {
            upstreamSpec = new DataSpec2(Uri.parse(cacheEntry.url), spec.absolutePosition, spec.position, spec.length, spec.key);
        } else {
            upstreamSpec = spec;
        }
        return upstream.open(upstreamSpec);
    }

    @Override
    public final void closeSource() throws IOException {
        if (!opened) {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-f23f096edaeaf1543fba5851a5af34673dabf45a7cb6871e13e55e40c54dae8c90a45463079f022d583b03baf58a4a123782b13a278289539cf70465319da1be", "ScKit-43b129ba700c9ea9"));
        }
        opened = false;
        uri = null;

        boolean isClosing = !cacheFallback || cacheInputStream != null;
        if (cacheInputStream != null) {
            try {
                cacheInputStream.close();
            } catch (IOException ignored) {
                // ignored
            }
            cacheInputStream = null;
        } else {
            upstream.close();
        }

        if (isClosing) {
            notifyTransferEnd();
        }
    }

    @Override
    public final Uri getSourceUri() {
        return uri;
    }

    public final boolean shouldUseFallback() {
        if (!cacheFallback)
            return false;

        Flag<Boolean> skipCacheFlag = FeatureConfig.skipCacheWithoutRange;
        ConfigRegistry registry = ConfigRegistry.instance;
        if (registry.flags.get(skipCacheFlag) && !rangeRequest)
            return true;

        Flag<Boolean> skipFullyCacheFlag = FeatureConfig.skipCacheNotFullyCached;
        return registry.flags.get(skipFullyCacheFlag) && !fullyCached;
    }

    @Override
    public final long open(DataSpec2 spec) throws IOException {
        return openSource(spec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return readData(buffer, offset, length);
    }

    @Override
    public final Uri getUri() {
        return getSourceUri();
    }

    @Override
    public final void close() throws IOException {
        closeSource();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
