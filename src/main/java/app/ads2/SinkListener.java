package app.ads2;

/** Told by an audio sink when its output position jumped, so the renderer's next position may go back. */
public final class SinkListener {
    public final MediaCodecAudioRenderer renderer;

    public SinkListener(MediaCodecAudioRenderer renderer) {
        this.renderer = renderer;
    }

    public void onPositionDiscontinuity() {
        renderer.pendingPositionReset = true;
    }
}
