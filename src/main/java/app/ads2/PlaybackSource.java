package app.ads2;

import android.net.Uri;

import java.util.List;

/** Where a playback item's media is: its uri, the stream keys to play and its subtitle tracks. */
public final class PlaybackSource {
    public final Uri uri;
    public final List streamKeys;
    public final List subtitles;

    public PlaybackSource(Uri uri, List streamKeys, List subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}
