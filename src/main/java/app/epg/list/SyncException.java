package app.epg.list;

import android.app.AlertDialog;
import android.view.View;

/** Cancel button of the programme reminder dialog: closes the dialog. */
public class SyncException implements View.OnClickListener {
    public final EpgProgramAdapter adapter;
    public final AlertDialog dialog;

    public SyncException(EpgProgramAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
