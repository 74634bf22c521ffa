package app.ads2;

import android.net.Uri;
import android.os.Handler;

/**
 * Media read from one URI through a data source and pulled apart by extractors. Until the media
 * is loaded its length is unknown, so the timeline it reports first is a single window of unknown
 * duration. Load events go to eventListener on eventHandler's thread.
 */
public final class ExtractorMediaSource implements MediaSource {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final Uri uri;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final int minLoadableRetryCount;
    public final Handler eventHandler;
    public final MediaControl eventListener;
    public final int continueLoadingCheckIntervalBytes;
    public SourceInfoListener sourceListener;

    public ExtractorMediaSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory, int minLoadableRetryCount,
            Handler eventHandler, MediaControl eventListener, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public void prepareSource(SourceInfoListener listener) {
        sourceListener = listener;
        listener.onSourceInfoRefreshed(this, new PlaceholderObject(TIME_UNSET));
    }

    @Override
    public void releaseSource() {
        sourceListener = null;
    }

    /** Makes the extractors tried, in order, on the media. */
    public interface ExtractorsFactory {
        StreamExtractor[] createExtractors();
    }
}
