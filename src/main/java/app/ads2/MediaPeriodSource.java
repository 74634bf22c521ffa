package app.ads2;

/**
 * One period of media: prepared with a callback, its tracks selected into streams, then read and
 * seeked. readDiscontinuity returns -9223372036854775807 when there is none.
 */
public interface MediaPeriodSource extends ContinueLoadingRequest {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackSelections getTrackGroups();

    long selectTracks(StreamSelection[] selections, boolean[] mayRetainStreamFlags, ChildStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    long seekToUs(long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    long getAdjustedSeekPositionUs(long positionUs, SeekLimits seekLimits);
}
