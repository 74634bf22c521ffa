package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.ads2.ChannelLoader;
import app.storage2.ItemDbHelper;
import app.ui.ChannelSaveClickListener;
import app.ui.DatePickerClickListener;
import app.ui.DialogDismissListener;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Channel picker: lists the live channels the live TV grid loads (ChannelLoader). The picked
 * channel's name and address go back to the caller in the result's "name" and "url" extras; a
 * caller that wants no result (the recordings screen) gets the manual recording form for it
 * instead: title, date and time, the date field opens the stepper date picker, save stores the
 * recording.
 */
public class ChannelPickerActivity extends Activity {
    public static EditText titleInput;
    public EditText dateInput, timeInput;
    public String idPrefix;
    public SharedPreferences preferences;
    public String channelName, streamUrl;
    public ItemDbHelper recordings;
    public Context context;
    public TextView datePickerText, monthText, dayText, hourText, minuteText;
    public Button yearOneButton, yearTwoButton, monthPrevButton, monthNextButton, dayPrevButton,
            dayNextButton, hourPrevButton, hourNextButton, minutePrevButton, minuteNextButton;
    public int yearOne, yearTwo;
    public int currentMonth, currentDay, currentHour, currentMinute;
    public String selectedYear;
    public int selectedMonth, selectedDay, selectedHour, selectedMinute;
    public String monthString, dayString, hourString, minuteString;
    public String[] monthNames = new DateFormatSymbols().getMonths();
    /** The channel rows' name and direct address keys, as the live TV grid reads them. */
    static final String NAME_KEY = StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef");
    static final String URL_KEY = StringDecoder.StringDecryptor("ScKit-06cbf787be585dc6edfe4ed97d651708", "ScKit-c9e06ffa43315230");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_picker);
        context = this;
        preferences = getSharedPreferences(Config.BUNDLE_ID, 0);
        recordings = new ItemDbHelper(this);
        Calendar now = Calendar.getInstance();
        yearOne = now.get(Calendar.YEAR);
        yearTwo = yearOne + 1;
        currentMonth = now.get(Calendar.MONTH) + 1;
        currentDay = now.get(Calendar.DAY_OF_MONTH);
        currentHour = now.get(Calendar.HOUR_OF_DAY);
        currentMinute = now.get(Calendar.MINUTE);
        ListView list = findViewById(R.id.listView);
        ArrayList<HashMap<String, String>> channels = ChannelLoader.loadEntries(this, StringDecoder.StringDecryptor("ScKit-33d77415135a64fcea7b6a02533215c9", "ScKit-ca59c0454b28c080"),
                StringDecoder.StringDecryptor("ScKit-78f1b12062a290e01ad5da21eedb0721", "ScKit-ca59c0454b28c080"));
        ArrayList<String> names = new ArrayList<>();
        for (HashMap<String, String> channel : channels) {
            names.add(channel.get(NAME_KEY));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(channels.get(position)));
    }

    /** Keeps the channel's name and address (its stored direct address). */
    public void pick(HashMap<String, String> channel) {
        channelName = channel.get(NAME_KEY);
        streamUrl = channel.get(URL_KEY);
        setResult(RESULT_OK, new Intent().putExtra("name", channelName).putExtra("url", streamUrl));
        if (getCallingActivity() != null) {
            finish();
        } else {
            showScheduleForm();
        }
    }

    /** The schedule form; date and time start at the "not chosen" value ChannelSaveClickListener refuses. */
    public void showScheduleForm() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_channel_picker_form, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        titleInput = view.findViewById(R.id.ed_title);
        dateInput = view.findViewById(R.id.ed_date);
        timeInput = view.findViewById(R.id.ed_time);
        dateInput.setText(StringDecoder.StringDecryptor("ScKit-bcb57dbb4dbf4ebb906ea8e3322b3d8c", "ScKit-c1c290541f716e6f"));
        timeInput.setText(StringDecoder.StringDecryptor("ScKit-fd00d817f3e2f3f5cbc53ecb2b5c2bc9", "ScKit-c1c290541f716e6f"));
        dateInput.setOnClickListener(new DatePickerClickListener(this));
        timeInput.setOnClickListener(new DatePickerClickListener(this));
        view.findViewById(R.id.btn_ok).setOnClickListener(new ChannelSaveClickListener(this, dialog));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    /** Shows the date being picked at the top of the picker. */
    public void updateSelectedDate(String year, String month, String day, String hour, String minute) {
        datePickerText.setText(day + "/" + month + "/" + year + " " + hour + ":" + minute);
    }
}
