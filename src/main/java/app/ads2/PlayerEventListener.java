package app.ads2;

/** Told of a player's state: timeline, tracks, loading, play state, seeks, speed and errors. */
public interface PlayerEventListener {
    void onTimelineChanged(Reply timeline, Object manifest);

    void onTracksChanged(TrackGroups trackGroups, TrackSelectionArray trackSelections);

    void onLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(PlaybackError error);

    void onSeekProcessed();

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
}
