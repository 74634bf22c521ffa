/*
 * Keeps audio focus in step with playback. Focus should be held only while playback is requested,
 * not paused and volume is above zero. updateAudioFocus compares that wish with focusGranted and
 * requests or abandons focus only when they differ, then notifies the listener. System focus
 * callbacks overwrite focusGranted and notify the listener too. stopPlayback shows the needed
 * order: change the state first, then call updateAudioFocus.
 */
package app.ads2;

import android.content.Context;
import android.media.AudioManager;

import strings.StringDecoder;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean focusGranted;
    public boolean paused;

    public final FocusListener listener;
    public boolean playbackRequested;
    public float volume = 1.0f;

    public AudioFocusController(Context context, FocusListener focusListener) {
        this.audioManager = (AudioManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-8defba2a1cee69cd77cd02c6c531a4cb", "ScKit-abccd0afd5851fc2"));
        this.listener = focusListener;
    }

    public final void stopPlayback() {
        this.playbackRequested = false;
        updateAudioFocus();
    }

    public final void updateAudioFocus() {
        // Example: requested true and not paused, but volume 0, gives false, so held focus is
        // abandoned and none is requested.
        boolean shouldHaveFocus = this.playbackRequested && !this.paused && this.volume > 0.0f;
        // When the wish already matches focusGranted, nothing happens, not even a notification.
        if (shouldHaveFocus != this.focusGranted) {
            if (shouldHaveFocus) {
                if (this.audioManager != null) {
                    // Focus counts as granted only when the request returns 1. With no
                    // AudioManager the flag stays as it was, so the next update tries again.
                    this.focusGranted = this.audioManager.requestAudioFocus(this, 3, 2) == 1;
                }
            }
            else if (this.audioManager != null){
                // Focus is still held if abandoning it failed.
                this.focusGranted = this.audioManager.abandonAudioFocus(this) == 0;
            }
            // The listener hears every change of wish, even when the request failed or there is no
            // AudioManager.
            this.listener.notifyChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        boolean granted = true;
        // Positive values mean focus is held, and zero or negative ones mean it is not, so -1 sets
        // focusGranted to false.
        if (focusChange <= 0) {
            granted = false;
        }
        this.focusGranted = granted;
        this.listener.notifyChanged();
    }
}
