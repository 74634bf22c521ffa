package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ExtendedVideoPlayerView extends BaseVideoView {
    public PlayerCallback callback;
    public HashReporter reporter;
    public PlaybackSession session;
    public boolean autoPlay;
    public boolean muted;
    public RemoteConfig config;

    public ExtendedVideoPlayerView(Context context, HashReporter reporter, PlaybackSession session,
            boolean autoPlay, boolean muted, RemoteConfig config) {
        super(context);
        this.reporter = reporter;
        this.session = session;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.config = config;
    }

    @Override
    public String getPlayerName() {
        return null;
    }

    @Override
    public void setUrl(String url) {
    }

    @Override
    public void setListener(PlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void seekTo(int positionMs) {
    }

    @Override
    public void applyVolume() {
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public long getBufferedPosition() {
        return 0L;
    }

    @Override
    public long getBufferedDuration() {
        return 0L;
    }

    @Override
    public int getMetricsInt() {
        return 0;
    }

    @Override
    public long getTimestampOffset() {
        return 0L;
    }
}
