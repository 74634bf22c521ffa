package app.ui;

import android.app.AlertDialog;
import android.view.View;

/** "No" of the film grid's remove-from-continue-watching dialog: closes the dialog. */
public class NetworkTask implements View.OnClickListener {
    public final VodAdapter adapter;
    public final AlertDialog dialog;

    public NetworkTask(VodAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
