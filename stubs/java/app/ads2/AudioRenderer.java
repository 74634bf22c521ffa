package app.ads2;

import android.content.Context;
import android.os.Handler;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class AudioRenderer implements Renderer {
    public final Context context;
    public final SinkFactory sinkFactory;
    public final TimeSources timeSources;
    public final Handler handler;
    public final StreamListener listener;
    public final ChainConfig config;

    public AudioRenderer(Context context, SinkFactory sinkFactory, TimeSources timeSources, Handler handler, StreamListener listener, ChainConfig config) {
        this.context = context;
        this.sinkFactory = sinkFactory;
        this.timeSources = timeSources;
        this.handler = handler;
        this.listener = listener;
        this.config = config;
    }

    /** Audio renderers have track type 1. */
    @Override
    public int getTrackType() {
        return 1;
    }
}
