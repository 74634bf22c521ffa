package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker OK: writes the chosen date and time into the schedule form and closes the picker. */
public class DatePickerOkListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;
    public final AlertDialog dialog;

    public DatePickerOkListener(ChannelPickerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        a.dateInput.setText(a.dayString + "/" + a.monthString + "/" + a.selectedYear);
        a.dateInput.setError(null);
        a.timeInput.setText(a.hourString + ":" + a.minuteString);
        a.timeInput.setError(null);
        dialog.dismiss();
    }
}
