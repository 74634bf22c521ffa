package player;

/** Stands in for the media player library's Player seek call, under the name its users import. */
public interface PlaybackTimer {
    void seekTo(long positionMs);
}
