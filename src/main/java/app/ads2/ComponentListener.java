package app.ads2;

/** The player's listener for its own components (audio focus, becoming-noisy receiver, volume, video renderer), bound to the player. */
public final class ComponentListener implements FocusCallback, ActionListener, StreamListener, StreamCallbacks, ErrorCallbacks, TaskQueue {
    public final ExoPlayerImpl exoPlayer;

    public ComponentListener(ExoPlayerImpl exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    // Video renderer events: the player keeps no decoder state of its own, so these are not acted on.
    @Override
    public void submit(RequestTarget target) {
    }

    @Override
    public void submit(CaptionTrack format, ResultSink decoderReuse) {
    }

    @Override
    public void remove(TaskListener listener) {
    }

    @Override
    public void notifyListener(TaskListener listener) {
    }

    @Override
    public void notifyMessage(String decoderName) {
    }

    @Override
    public void notifyError(Exception error) {
    }
}
