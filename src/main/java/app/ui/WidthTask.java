package app.ui;

import android.app.AlertDialog;
import android.view.View;

/** "No" of the series grid's remove dialog: closes the dialog. */
public class WidthTask implements View.OnClickListener {
    public final VodListAdapter adapter;
    public final AlertDialog dialog;

    public WidthTask(VodListAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
