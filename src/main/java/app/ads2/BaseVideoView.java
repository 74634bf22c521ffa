package app.ads2;

import android.content.Context;
import android.view.TextureView;

/**
 * A view that plays one video into its own texture. It holds audio focus through audioFocus and
 * applies the volume again whenever that focus changes. Subclasses drive a concrete player.
 */
public abstract class BaseVideoView extends TextureView implements FocusListener {
    public final AudioFocusController audioFocus;

    public BaseVideoView(Context context) {
        super(context);
        this.audioFocus = new AudioFocusController(context, this);
    }

    @Override
    public void notifyChanged() {
        applyVolume();
    }

    /** The name of the player, as reported with playback events. */
    public abstract String getPlayerName();

    /** The player's name under the other spelling its reporters use. */
    public final String getTypeName() {
        return getPlayerName();
    }

    public abstract void setUrl(String url);

    /** Plays the first of the sources; a player that can switch between several overrides this. */
    public void setSources(String url, String[] urls) {
        setUrl(url);
    }

    /*
     * Five numeric player settings that the ad's video commands carry. The platform media player
     * takes none of them, so by default a view ignores them; a view with a player that does take
     * them overrides these.
     */
    public void setLeftOffset(int value) {
    }

    public void setTopOffset(int value) {
    }

    public void setRightOffset(int value) {
    }

    public void setBottomOffset(int value) {
    }

    public void setRotationAngle(int value) {
    }

    /** The position the ad's video command gives; ignored unless a view's player takes it. */
    public void setPosition(float x, float y) {
    }

    public abstract void setListener(PlayerCallback callback);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void seekTo(int positionMs);

    /** Sets the player's volume from the focus state and the requested volume. */
    public abstract void applyVolume();

    public abstract void setVolume(float left, float right);

    /** The duration in milliseconds, or -1 before the player is prepared. */
    public abstract int getDuration();

    public abstract int getCurrentPosition();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract long getBufferedPosition();

    public abstract long getBufferedDuration();

    public abstract int getMetricsInt();

    public abstract long getTimestampOffset();
}
