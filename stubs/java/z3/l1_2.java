package z3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the media player library's SimpleExoPlayer. It decodes nothing: it keeps the media
 * it was given, the play-when-ready flag, the playback state and the last seek position, and tells
 * its listeners when the state or the playing flag change, or when an error is reported. On prepare
 * it maps its renderers (video, audio, text, each without tracks) into the track selector it was
 * built with. The duration is never known.
 */
public class l1_2 extends e_2 implements player.PlaybackTimer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    /** The library's "unset time" value. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** Track types of the renderers, in their order: video, audio, text. */
    public static final int[] RENDERER_TYPES = {2, 1, 3};

    public final List<z0_2.e_2> listeners = new ArrayList<>();
    public x5.i_2 trackSelector;
    public l0_2 mediaItem;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public long positionMs;
    public boolean released;

    public l1_2(Context context) {
    }

    public l1_2(Context context, x5.i_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void addListener(z0_2.e_2 listener) {
        listeners.add(listener);
    }

    /** setMediaSource. */
    public void g0(l0_2 mediaItem) {
        this.mediaItem = mediaItem;
        positionMs = 0;
    }

    public void prepare() {
        if (mediaItem != null) {
            if (trackSelector != null) {
                trackSelector.c = new x5.i_2.a_2(RENDERER_TYPES);
            }
            setState(STATE_READY);
        }
    }

    /** stop. */
    public void k0() {
        setState(STATE_IDLE);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        notifyPlaying(wasPlaying);
    }

    /** Hands a playback error to the listeners' onPlayerError (n). */
    public void reportError(w0_2 error) {
        for (z0_2.e_2 l : new ArrayList<>(listeners)) {
            l.n(error);
        }
    }

    public void release() {
        k0();
        listeners.clear();
        released = true;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void W(long positionMs) {
        this.positionMs = positionMs;
    }

    @Override
    public void seekTo(long positionMs) {
        W(positionMs);
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public long getDuration() {
        return TIME_UNSET;
    }

    private void setState(int state) {
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (z0_2.e_2 l : new ArrayList<>(listeners)) {
            l.i(state);
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        if (wasPlaying != isPlaying()) {
            for (z0_2.e_2 l : new ArrayList<>(listeners)) {
                l.t(isPlaying());
            }
        }
    }
}
