/*
 * Applies the track picked in a dialog to the activity's VLC player, then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.synolix.orplayer.PlayStreamEPGActivity;

/** Selects the chosen VLC track: kind 0 an audio track, kind 1 a subtitle track. */
public final class TrackChoiceListener implements DialogInterface.OnClickListener {
    public final PlayStreamEPGActivity activity;
    public final String[] ids;
    public final int kind;

    public TrackChoiceListener(PlayStreamEPGActivity activity, String[] ids, int kind) {
        this.activity = activity;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's position, so ids must follow the dialog's item order; a
        // non-numeric id makes parseInt throw.
        int trackId = Integer.parseInt(ids[which]);
        if (kind == 0) {
            activity.vlcPlayer.setAudioTrack(trackId);
        } else {
            // Any kind other than 0 lands here.
            activity.vlcPlayer.setSpuTrack(trackId);
        }
        dialog.dismiss();
    }
}
