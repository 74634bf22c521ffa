/*
 * Sets the VLC player's video track to the one picked in a dialog, then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.synolix.orplayer.PlayStreamEPGActivity;

/** Selects the chosen VLC video track. */
public final class VideoTrackChoiceListener implements DialogInterface.OnClickListener {
    public final PlayStreamEPGActivity activity;
    public final String[] ids;

    public VideoTrackChoiceListener(PlayStreamEPGActivity activity, String[] ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes ids, so ids must follow the dialog's item order.
        activity.vlcPlayer.setVideoTrack(Integer.parseInt(ids[which]));
        dialog.dismiss();
    }
}
