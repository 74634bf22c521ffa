/*
 * Opens a date and time picker dialog when clicked. It inflates the dialog layout, finds the year,
 * month, day, hour and minute controls and stores them in fields of the ChannelPickerActivity. It
 * then seeds the selection from the activity's current values and wires one listener per step
 * button, plus OK and Cancel. Every listener gets the same activity, so they share the selection
 * through its fields rather than through this class.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synolix.orplayer.ChannelPickerActivity;

import strings.StringDecoder;

import dialogs.DialogUtils;

import xc725.brplaybr.com.R;

public class DatePickerClickListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;
    public DatePickerClickListener(ChannelPickerActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        ChannelPickerActivity activity = this.activity;
        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_date_picker, null);
        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
        // setupDialog gets the window, a background colour, the dialog, its view and the OK
        // button's id. Its result is cast to Button, so it must return a Button view or a
        // ClassCastException follows.
        Button okButton = (Button) DialogUtils.setupDialog(
                dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-b845a167050563c1b50fb6bb593329dc", "ScKit-c8c1971b24cb0edc"))),
                dialog,
                dialogView,
                R.id.btn_ok);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        // These fields are reassigned on every click, so after a second opening they point at the
        // newest dialog's views.
        activity.datePickerText = (TextView) dialogView.findViewById(R.id.txt_date_picker);
        activity.yearOneButton = (Button) dialogView.findViewById(R.id.btn_year_one);
        activity.yearTwoButton = (Button) dialogView.findViewById(R.id.btn_year_two);
        // The two year buttons show the activity's two candidate years, and the selection below
        // starts at the first one.
        activity.yearOneButton.setText(String.valueOf(activity.yearOne));
        activity.yearTwoButton.setText(String.valueOf(activity.yearTwo));
        activity.monthPrevButton = (Button) dialogView.findViewById(R.id.btn_m_pre);
        activity.monthNextButton = (Button) dialogView.findViewById(R.id.btn_m_next);
        activity.dayPrevButton = (Button) dialogView.findViewById(R.id.btn_d_pre);
        activity.dayNextButton = (Button) dialogView.findViewById(R.id.btn_d_next);
        activity.hourPrevButton = (Button) dialogView.findViewById(R.id.btn_h_pre);
        activity.hourNextButton = (Button) dialogView.findViewById(R.id.btn_h_next);
        activity.minutePrevButton = (Button) dialogView.findViewById(R.id.btn_mi_pre);
        activity.minuteNextButton = (Button) dialogView.findViewById(R.id.btn_mi_next);
        activity.monthText = (TextView) dialogView.findViewById(R.id.txt_m);
        activity.dayText = (TextView) dialogView.findViewById(R.id.txt_d);
        activity.hourText = (TextView) dialogView.findViewById(R.id.txt_h);
        activity.minuteText = (TextView) dialogView.findViewById(R.id.txt_mi);
        activity.selectedYear = String.valueOf(activity.yearOne);
        // Each selected value starts as the matching current value; the round trip through
        // String.valueOf and parseInt gives back the same number.
        activity.selectedMonth = Integer.parseInt(String.valueOf(activity.currentMonth));
        activity.selectedDay = Integer.parseInt(String.valueOf(activity.currentDay));
        activity.selectedHour = Integer.parseInt(String.valueOf(activity.currentHour));
        activity.selectedMinute = Integer.parseInt(String.valueOf(activity.currentMinute));
        activity.monthString = String.valueOf(activity.currentMonth);
        activity.dayString = String.valueOf(activity.currentDay);
        activity.hourString = String.valueOf(activity.currentHour);
        activity.minuteString = String.valueOf(activity.currentMinute);
        String year = activity.selectedYear;
        String month = activity.monthString;
        // The selection is pushed to updateSelectedDate before the labels are filled, using the
        // string copies rather than the int fields.
        activity.updateSelectedDate(year, month, activity.dayString, activity.hourString, activity.minuteString);
        // Months are 1-based, the name array is 0-based
        activity.monthText.setText(activity.monthNames[activity.currentMonth - 1]);
        activity.dayText.setText(String.valueOf(activity.currentDay));
        activity.hourText.setText(String.valueOf(activity.currentHour));
        activity.minuteText.setText(String.valueOf(activity.currentMinute));
        // Each of the ten step buttons gets its own listener instance bound to the activity; which
        // class serves which button is set only by this wiring.
        activity.yearOneButton.setOnClickListener(new StoredState(activity));
        activity.yearTwoButton.setOnClickListener(new RemoteProxyBase(activity));
        activity.monthPrevButton.setOnClickListener(new BinderBase(activity));
        activity.monthNextButton.setOnClickListener(new ParcelHelper(activity));
        activity.dayPrevButton.setOnClickListener(new IntentCallback(activity));
        activity.dayNextButton.setOnClickListener(new SensorTask(activity));
        activity.hourPrevButton.setOnClickListener(new ScrollTask(activity));
        activity.hourNextButton.setOnClickListener(new ViewUtils(activity));
        activity.minutePrevButton.setOnClickListener(new TaskBase(activity));
        activity.minuteNextButton.setOnClickListener(new MinuteNextListener(activity));
        // OK and Cancel also receive the dialog, so they can act on this exact instance.
        okButton.setOnClickListener(new DatePickerOkListener(activity, dialog));
        cancelButton.setOnClickListener(new DatePickerCancelListener(activity, dialog));
        // The dialog is shown only after every listener is attached, so no button can be pressed
        // before it is wired.
        dialog.show();
    }
}
