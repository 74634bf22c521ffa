package player;

/** Stands in for the media player library's Player seek call, under the renamer's name. */
public interface PlaybackTimer {
    void seekTo(long positionMs);
}
