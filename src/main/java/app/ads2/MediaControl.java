package app.ads2;

/** Buffer and network settings of a media player, and the load progress its sources report. */
public interface MediaControl {
    void setMinBufferMs(int ms);

    void setMaxBufferMs(int ms);

    void setBufferForPlaybackMs(int ms);

    void setThresholdMs(int ms);

    void setSocketBufferSize(int bytes);

    /** A source finished loading the range dataSpec names. */
    void onLoadCompleted(Object source, DataSpec dataSpec);

    /** A source moved the given number of bytes on. */
    void onPositionChanged(Object source, int bytes);
}
