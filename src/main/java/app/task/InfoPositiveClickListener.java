package app.task;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The positive button of the debug menu's info dialog: it hands the shown text to another app
 * through the system's share chooser.
 */
public final class InfoPositiveClickListener implements DialogInterface.OnClickListener {
    public final ContextMenuHelper host;
    public final String message;

    public InfoPositiveClickListener(ContextMenuHelper host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.message);
        SdkUtils.startActivitySafely(this.host.context, Intent.createChooser(send, null));
    }
}
