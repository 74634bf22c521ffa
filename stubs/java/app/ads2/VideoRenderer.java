package app.ads2;

import android.content.Context;
import android.os.Handler;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class VideoRenderer implements Renderer {
    public final Context context;
    public final Object selector;
    public final Object timeSources;
    public final Handler handler;
    public final Object listener;

    public VideoRenderer(Context context, SinkFactory sinkFactory, TimeSources timeSources, Handler handler, TaskQueue listener) {
        this.context = context;
        this.selector = sinkFactory;
        this.timeSources = timeSources;
        this.handler = handler;
        this.listener = listener;
    }

    public VideoRenderer(Context context, CodecSelector selector, Handler handler, MediaPlayerImpl listener) {
        this.context = context;
        this.selector = selector;
        this.timeSources = null;
        this.handler = handler;
        this.listener = listener;
    }

    /** Video renderers have track type 2. */
    @Override
    public int getTrackType() {
        return 2;
    }
}
