package app.ads2;

/** Receives a renderer's events on the handler its Dispatcher posts to. */
public interface RendererListener {
    void onAudioSinkError(Exception error);

    /** The time playout started advancing. */
    void setTimestamp(long timestamp);

    /** A progress report the renderer posted through Dispatcher.postProgress, with its three values. */
    void onProgress(int what, long startTime, long timeout);
}
