package app.ads2;

/** Seek map of PCM data between two byte positions, in blocks of framesPerBlock frames. */
public final class FrameEvent {
    public final PcmFormat format;
    public final int framesPerBlock;
    public final long dataStartPosition;
    public final long dataEndPosition;

    public FrameEvent(PcmFormat format, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        this.dataEndPosition = dataEndPosition;
    }
}
