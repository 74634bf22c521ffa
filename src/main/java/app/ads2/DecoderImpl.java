package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

/**
 * Makes extractor media sources that read a URI over HTTP, with the platform's user agent, and
 * pull it apart with the given extractors.
 */
public final class DecoderImpl implements Decoder {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;
    public static final int DEFAULT_CHECK_INTERVAL_BYTES = 1024 * 1024;

    public final Context context;
    public final ExtractorMediaSource.ExtractorsFactory extractorsFactory;

    public DecoderImpl(Context context, ExtractorMediaSource.ExtractorsFactory extractorsFactory) {
        this.context = context;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public MediaSource createMediaSource(Uri uri) {
        String userAgent = System.getProperty("http.agent", "");
        DataSourceFactory dataSources = () -> new HttpDataSource3(userAgent, null,
                NetworkDataSource.CONNECT_TIMEOUT_MS, NetworkDataSource.READ_TIMEOUT_MS, 0);
        return new ExtractorMediaSource(uri, dataSources, extractorsFactory, DEFAULT_MIN_LOADABLE_RETRY_COUNT,
                new Handler(AdFormatUtil.getLooper()), null, DEFAULT_CHECK_INTERVAL_BYTES);
    }
}
