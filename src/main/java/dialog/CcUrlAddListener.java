/*
 * Handles the add button of the subtitle-address dialog: it reads the field, attaches the address
 * to the activity's player and then closes.
 */
package dialog;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.synolix.orplayer.PlayStreamEPGActivity;

/** Adds the typed subtitle address to the VLC player as a subtitle track, then closes the dialog. */
public final class CcUrlAddListener implements View.OnClickListener {
    public final PlayStreamEPGActivity activity;
    public final EditText urlField;
    public final AlertDialog dialog;

    public CcUrlAddListener(PlayStreamEPGActivity activity, EditText urlField, AlertDialog dialog) {
        this.activity = activity;
        this.urlField = urlField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String url = urlField.getText().toString().trim();
        // Blank input, or a player not yet created, skips the add, but the dialog still closes
        // below.
        if (!url.isEmpty() && activity.vlcPlayer != null) {
            // The final true asks the player to select the new track at once.
            activity.vlcPlayer.addSlave(0, Uri.parse(url), true);
        }
        dialog.dismiss();
    }
}
