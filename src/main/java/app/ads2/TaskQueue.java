package app.ads2;

/** Listener of a video renderer's events, called on the handler given with it. */
public interface TaskQueue {
    void submit(RequestTarget target);

    /** The input format changed; the second argument tells whether the decoder is reused. */
    void submit(CaptionTrack format, ResultSink decoderReuse);

    void remove(TaskListener listener);

    void notifyListener(TaskListener listener);

    void notifyMessage(String decoderName);

    void notifyError(Exception error);

    /** The first frame was rendered to output; listeners that do not track it ignore it. */
    default void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }
}
