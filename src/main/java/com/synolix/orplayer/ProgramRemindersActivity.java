package com.synolix.orplayer;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import app.storage2.ProfileDbHelper;
import app.ui.RecordingListAdapter;
import xc725.brplaybr.com.R;

/** Programme reminders: the rows ReminderSaveListener stored, shown through RecordingListAdapter, which looks reminders up in the same store. */
public class ProgramRemindersActivity extends Activity {
    public ListView remindersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_reminders);
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = new ProfileDbHelper(this).getReadableDatabase().query(ProfileDbHelper.TABLE, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    row.put(cursor.getColumnName(c), cursor.getString(c));
                }
                rows.add(row);
            }
        }
        remindersList = findViewById(R.id.listView);
        remindersList.setAdapter(new RecordingListAdapter(this, rows));
    }
}
