package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

import app.storage2.ItemDbHelper;
import app.ui.CountryAdapter;
import app.ui.ItemClickDispatcher;
import app.ui.RecordsClickListener;
import app.ui.RecordsClickListener2;
import xc725.brplaybr.com.R;

/**
 * Recordings list. Its buttons pick the storage folder (0), filter the list (1, 2) or open the
 * manual schedule (3); a row opens a play-or-delete dialog.
 */
public class RecordsActivity extends Activity {
    public static ListView recordsList;
    public static ListView listView;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public String selectedOption;
    public ItemDbHelper recordsDatabase;
    public String recordsFilter;
    public JSONArray records = new JSONArray();
    public String streamName, streamUrl, streamId, streamIcon, streamCategory;
    public String selectedTitle, selectedName, selectedUri, selectedDetail, selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        context = this;
        prefs = preferences = getSharedPreferences(Config.BUNDLE_ID, 0);
        recordsDatabase = new ItemDbHelper(this);
        recordsList = listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new ItemClickDispatcher(this));
        int[] buttons = {R.id.btn_storage, R.id.btn_option_one, R.id.btn_option_two, R.id.btn_new_recording};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new RecordsClickListener(this, i));
        }
        refreshRecords(recordsFilter);
    }

    public void applyOption(String option) {
        recordsFilter = option;
        refreshRecords(option);
    }

    /** Reloads the rows of the recordings table, only those of the given type when one is given. */
    public void refreshRecords(String filter) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = recordsDatabase.getReadableDatabase().query(ItemDbHelper.TABLE, null,
                filter == null ? null : ItemDbHelper.TYPE + "=?", filter == null ? null : new String[]{filter}, null, null, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    row.put(cursor.getColumnName(c), cursor.getString(c));
                }
                rows.add(row);
            }
        }
        records = new JSONArray(rows);
        listView.setAdapter(new CountryAdapter(this, rows, 4));
    }

    /** Play-or-delete dialog for one recording; play stops it instead while it is being recorded. */
    public void openRecord(String title, String path, String type) {
        streamName = title;
        streamUrl = selectedUri;
        streamId = selectedPosition;
        streamIcon = "";
        streamCategory = type;
        View view = LayoutInflater.from(this).inflate(R.layout.xciptv_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.txt_title_xd)).setText(title);
        Button play = view.findViewById(R.id.button_yes);
        play.setText(R.string.play);
        play.setOnClickListener(new RecordsClickListener2(this, title, path, dialog, 1));
        Button delete = view.findViewById(R.id.button_no);
        delete.setText(R.string.delete);
        delete.setOnClickListener(new RecordsClickListener2(this, title, path, dialog, 0));
        dialog.show();
    }
}
