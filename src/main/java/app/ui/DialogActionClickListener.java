/*
 * Handles a click on a dialog button in the stream-playback activity, choosing its work by the
 * action code fixed at construction. Action 0 starts a new LoadStreamTask. Any other code reads
 * one stored setting and, for either of two values, stops and finishes playback; for any other
 * value playback is left alone. Every path closes the dialog last.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.di.MiscUtils;
import com.synolix.orplayer.PlayStreamEPGActivity;
import settings.SettingsStore;
import java.util.Objects;
import player.PlaybackTimer;

import secure.kit.core.util.crypto.strings.StringDecoder;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the reload path; every other value, negatives included, takes the default branch.
     */
    public final int action;
    public final PlayStreamEPGActivity activity;
    public final AlertDialog dialog;

    public DialogActionClickListener(PlayStreamEPGActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The null argument goes straight to the task's constructor, and the task is
                // started before the dialog is dismissed.
                this.activity.new LoadStreamTask(null).execute();
                this.dialog.dismiss();
                return;
            default:
                PlayStreamEPGActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                String str = PlayStreamEPGActivity.THEME;
                Objects.requireNonNull(activity);
                // The setting is read with a default equal to the value compared here, so a
                // missing entry takes this branch just as a stored match does.
                if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-9630cf83d8f88f0e1e50188eb61b99247abd00ce8cd7c748056f020f79d5a616", "ScKit-84bd9a9801b2f0cf"), StringDecoder.StringDecryptor("ScKit-0d93f1b202d3b41ba16e6fcf394b6df6", "ScKit-84bd9a9801b2f0cf")).equals(StringDecoder.StringDecryptor("ScKit-0d93f1b202d3b41ba16e6fcf394b6df6", "ScKit-84bd9a9801b2f0cf"))) {
                    ((PlaybackTimer) activity.playbackTimer).seekTo(1L);
                    activity.stopRequested = true;
                    activity.finishPlayback();
                } else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-9630cf83d8f88f0e1e50188eb61b99247abd00ce8cd7c748056f020f79d5a616", "ScKit-84bd9a9801b2f0cf"), StringDecoder.StringDecryptor("ScKit-0d93f1b202d3b41ba16e6fcf394b6df6", "ScKit-84bd9a9801b2f0cf")).equals(StringDecoder.StringDecryptor("ScKit-02072d5414da5f05bd565447a645927f", "ScKit-84bd9a9801b2f0cf"))) {
                    // The second value resets the activity clock to 0, where the first seeks the
                    // timer to 1, then ends playback in the same way.
                    activity.clock.setTime(0L);
                    activity.stopRequested = true;
                    activity.finishPlayback();
                }
                // Also reached when the setting matches neither value, in which case only the
                // dialog closes.
                dialog.dismiss();
                return;
        }
    }
}
