package app.ads2;

import android.media.AudioManager;
import android.os.Handler;

import ads.tasks.DispatchTask;

/**
 * Audio focus listener of a player's focus controller: each focus change is posted to the
 * player's handler, where the controller applies it.
 */
public final class FocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController2 controller;
    private final Handler handler;

    public FocusChangeHandler(AudioFocusController2 controller, Handler handler) {
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        this.handler.post(new DispatchTask(this, focusChange));
    }
}
