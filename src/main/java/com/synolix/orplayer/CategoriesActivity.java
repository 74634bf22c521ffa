package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import app.adid.AdIdClient;
import app.model.ChannelItem;
import app.storage2.CacheDatabase2;
import app.ui.CategoriesClickListener;
import app.ui.CategoryLoader;
import app.ui.ChannelEpgAdapter;
import app.ui.DialogDismissListener;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Category list: the stored categories as ChannelEpgAdapter rows, under the name and id keys the
 * rows read. It reads the device id on a worker thread and, when an update address has been saved,
 * offers the update.
 */
public class CategoriesActivity extends Activity {
    public static int screenWidth;
    public Context context;
    public SharedPreferences preferences;
    public ListView categoryList;
    public String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        context = this;
        preferences = getSharedPreferences(Config.BUNDLE_ID, 0);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        new Thread(new CategoryLoader(this, new AdIdClient.AdIdInfo[1], new String[1])).start();
        // the same saved address CategoriesClickListener downloads from
        if (preferences.contains(StringDecoder.StringDecryptor("ScKit-4866423770327a7f64acc7649571d46e", "ScKit-c79294602b8ba256"))) {
            showUpdatePrompt();
        }
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // the categories the player's category list shows: id, then name
        for (ChannelItem item : new CacheDatabase2(this).loadTags()) {
            HashMap<String, String> row = new HashMap<>();
            row.put(StringDecoder.StringDecryptor("ScKit-eb6bd18f73bca8c2665e7eeafa1bb7d1", "ScKit-44d7327317838254"), item.a);
            row.put(StringDecoder.StringDecryptor("ScKit-10a269a6210f8b405fc37ea1fd8cfcbc", "ScKit-44d7327317838254"), item.b);
            rows.add(row);
        }
        categoryList = findViewById(R.id.listView);
        categoryList.setAdapter(new ChannelEpgAdapter(this, rows, 0));
    }

    public void onDeviceIdReady(String id) {
        deviceId = id;
    }

    /** The update prompt: yes downloads and installs the update, no closes the prompt. */
    public void showUpdatePrompt() {
        View view = LayoutInflater.from(this).inflate(R.layout.xciptv_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.txt_title_xd)).setText(R.string.update_available);
        ((Button) view.findViewById(R.id.button_yes)).setOnClickListener(new CategoriesClickListener(this, dialog));
        ((Button) view.findViewById(R.id.button_no)).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }
}
