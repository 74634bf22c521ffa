package com.synolix.orplayer;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import app.storage2.ProfileDbHelper;
import app.ui.CountryAdapter;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/** Programme reminders: the rows ReminderSaveListener stored, shown as CountryAdapter reminder rows. */
public class ProgramRemindersActivity extends Activity {
    public ListView remindersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_reminders);
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // the table ReminderSaveListener inserts into
        String table = StringDecoder.StringDecryptor("ScKit-a40d18ed228461d3f5bc59dcfd7a68fb", "ScKit-8f9099989d1820b2");
        try (Cursor cursor = new ProfileDbHelper(this).getReadableDatabase().query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    row.put(cursor.getColumnName(c), cursor.getString(c));
                }
                rows.add(row);
            }
        } catch (SQLException e) {
            rows.clear();
        }
        remindersList = findViewById(R.id.listView);
        remindersList.setAdapter(new CountryAdapter(this, rows, 4));
    }
}
