package app.ads2;

/** Where playback stands: the playing period and the played and buffered positions in it, in microseconds. */
public final class PlaybackInfo {
    public static final PlaybackInfo DEFAULT = new PlaybackInfo(0, 0L, 0L);

    public final int periodIndex;
    public final long positionUs;
    public final long bufferedPositionUs;

    public PlaybackInfo(int periodIndex, long positionUs, long bufferedPositionUs) {
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }
}
