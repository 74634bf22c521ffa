/*
 * Turns the audio focus state into a volume multiplier and passes changes to the player behind the
 * callback. State 3 gives a multiplier of 0.2 and every other state gives 1.0. Whenever the
 * multiplier changes, the player's volume times the new multiplier is sent to its renderers.
 * requestFocus releases any focus first and returns 1 when z is true, or -1 otherwise.
 */
package app.ads2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

import strings.StringDecoder;

public final class AudioFocusController2 {
    public final AudioManager audioManager;
    public final FocusChangeHandler focusListener;
    /**
     * 0 means no focus is held; the constructor starts here.
     */
    public int focusState;
    public FocusCallback listener;
    public float volumeScale = 1.0f;

    public AudioFocusController2(Context context, Handler handler, FocusCallback focusCallback) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(StringDecoder.StringDecryptor("ScKit-677c69dd3b0b18b119fab4b16e0f4f77", "ScKit-5593ad4a8291c192"));
        Objects.requireNonNull(audioManager);
        this.audioManager = audioManager;
        this.listener = focusCallback;
        this.focusListener = new FocusChangeHandler(this, handler);
        this.focusState = 0;
    }

    public final int requestFocus(boolean z) {
        abandonFocus();
        return !z ? -1 : 1;
    }

    public final void abandonFocus() {
        if (this.focusState != 0) {
            // Only SDK levels below 26 call abandonAudioFocus; on newer levels the state is just
            // reset to 0.
            if (AdFormatUtil.sdkInt < 26) {
                this.audioManager.abandonAudioFocus(this.focusListener);
            }
            updateFocusState(0);
        }
    }

    public final void updateFocusState(int i) {
        if (this.focusState != i) {
            this.focusState = i;
            // Example: state 3 with a player volume of 0.8 sends 0.8 × 0.2 = 0.16; moving back to
            // state 0 sends 0.8.
            float f = i == 3 ? 0.2f : 1.0f;
            // Equal multipliers send nothing, so a change between two non-3 states causes no
            // renderer message.
            if (this.volumeScale != f) {
                this.volumeScale = f;
                FocusCallback callback = this.listener;
                if (callback != null) {
                    ExoPlayerImpl player = ((ComponentListener) callback).exoPlayer;
                    player.sendRendererMessage(1, 2, player.volume * player.audioFocusManager.volumeScale);
                }
            }
        }
    }

    public final void updatePlaybackState(int i) {
        FocusCallback callback = this.listener;
        if (callback != null) {
            ComponentListener playerStateReceiver = (ComponentListener) callback;
            boolean playWhenReady = playerStateReceiver.exoPlayer.getPlayWhenReady();
            ExoPlayerImpl exoPlayerImpl = playerStateReceiver.exoPlayer;
            // The focus-derived state is recomputed from the current playWhenReady value and the
            // new state i.
            exoPlayerImpl.updatePlayWhenReady(playWhenReady, i, ExoPlayerImpl.getAudioFocusState(playWhenReady, i));
        }
    }
}
