package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker cancel: closes the picker and leaves the schedule form as it was. */
public class DatePickerCancelListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;
    public final AlertDialog dialog;

    public DatePickerCancelListener(ChannelPickerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
