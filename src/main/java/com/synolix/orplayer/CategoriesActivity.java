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
import app.ui.CategoriesClickListener;
import app.ui.CategoryLoader;
import app.ui.ChannelEpgAdapter;
import app.ui.DialogDismissListener;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Category list: the categories given in the "items" extra as ChannelEpgAdapter rows. It reads
 * the device id on a worker thread and, when an update address has been saved, offers the update.
 */
public class CategoriesActivity extends Activity {
    public static int screenWidth;
    public Context context;
    public SharedPreferences preferences;
    public ListView categoryList;
    public String deviceId;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        context = this;
        preferences = getSharedPreferences(Config.BUNDLE_ID, 0);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        ArrayList<HashMap<String, String>> items = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("items");
        categoryList = findViewById(R.id.listView);
        categoryList.setAdapter(new ChannelEpgAdapter(this, items != null ? items : new ArrayList<>(), 0));
        new Thread(new CategoryLoader(this, new AdIdClient.AdIdInfo[1], new String[1])).start();
        // the same saved address CategoriesClickListener downloads from
        if (preferences.contains(StringDecoder.StringDecryptor("ScKit-4866423770327a7f64acc7649571d46e", "ScKit-c79294602b8ba256"))) {
            showUpdatePrompt();
        }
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
