package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.synolix.orplayer.util.Config;

import app.di.MiscUtils;
import app.model.Category;
import app.storage2.RecordDatabase;
import app.ui.DismissClickListener;
import app.ui.OtrStartClickListener;
import app.ui.SettingsMenuAdapter;
import net.ApiRequest;
import settings.SettingsStore;
import strings.StringDecoder;

import app.ui.ItemClickDispatcher;

import xc725.brplaybr.com.R;

/**
 * The settings screen: a grid of settings items. ItemClickDispatcher opens each item's dialog or
 * screen; the dialogs' listeners read and write the fields below.
 */
public class SettingsMenuActivity extends Activity implements ApiRequest.Listener {
    /** The parental dialog's input field, kept for ParentalPasswordClickListener. */
    public static EditText passwordInput;
    public static int screenWidth;

    public Context context;
    public Context root;
    public Resources resources;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public SharedPreferences apiParam;
    public ProgressDialog progressDialog;
    public String downloadUrl;
    public String[] menuItems;
    public Category account;
    public Button parentalOkButton;
    public GridView grid;

    // EPG time shift being edited; offsetUnchanged stays true until a step is taken.
    public double timeShiftHours;
    public double timeShiftMinutes;
    public boolean offsetUnchanged = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_menu);
        context = this;
        root = this;
        resources = getResources();
        prefs = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        preferences = prefs;
        apiParam = prefs;
        progressDialog = new ProgressDialog(this);
        screenWidth = resources.getDisplayMetrics().widthPixels;
        // The signed-in user, looked up the way the content updater looks it up.
        try {
            account = new RecordDatabase(this).getRecord(((SettingsStore) MiscUtils.getSettings()).getString(
                    StringDecoder.StringDecryptor("ScKit-d64cfab8616dec8125034c8ee3ef4f80", "ScKit-f58387bb0ff70c1b"),
                    StringDecoder.StringDecryptor("ScKit-9f6764a9572b07082fd03ac5005ad397", "ScKit-f58387bb0ff70c1b")));
        } catch (RuntimeException e) {
            Log.d(getClass().getSimpleName(), String.valueOf(e));
        }
        // Labels the dispatcher matches: the hidden ones are the same hidden values it compares with.
        menuItems = new String[]{
                StringDecoder.StringDecryptor("ScKit-47c34676360567b52e88f787582640e5", "ScKit-1b272cd4aa7f3634"),
                getString(R.string.xc_account),
                getString(R.string.player),
                getString(R.string.stream_type),
                StringDecoder.StringDecryptor("ScKit-e0cf5082ac37385dfb271a0151a47ad6", "ScKit-7872b5393e396f9f"),
                getString(R.string.xc_parental),
                getString(R.string.xc_update_contents),
                getString(R.string.xc_epg_time_shift),
                getString(R.string.xc_speed_test),
                getString(R.string.backup_restore),
                getString(R.string.remote_control),
                StringDecoder.StringDecryptor("ScKit-24b14022f0dacd9497ad0cdadc974e0b", "ScKit-c16eb1f34834bb64"),
                getString(R.string.xc_support),
                getString(R.string.xc_other_settings),
                getString(R.string.xc_signout)};
        int[] icons = new int[menuItems.length];
        java.util.Arrays.fill(icons, R.drawable.settings_icon);
        grid = (GridView) findViewById(R.id.grid_settings);
        grid.setAdapter(new SettingsMenuAdapter(this, menuItems, icons));
        grid.setOnItemClickListener(new ItemClickDispatcher(this));
    }

    /** Stores the chosen stream type under the key the stream-type dialog reads. */
    public void setStreamType(String type) {
        prefs.edit().putString(StringDecoder.StringDecryptor("ScKit-bfb31027e62388f167e621048ed98fe4",
                "ScKit-308094595defa87f"), type).apply();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Shows a link (remote control page, support) for the user to open on another device. */
    public void showLink(String url) {
        new AlertDialog.Builder(this).setMessage(url).setPositiveButton(R.string.xc_ok, null).show();
    }

    /** The server answered the app-version check: offer the update stored for this app. */
    @Override
    public void show(String response, String tag) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The same stored update address the categories screen installs from.
        downloadUrl = prefs.getString(StringDecoder.StringDecryptor("ScKit-4866423770327a7f64acc7649571d46e", "ScKit-c79294602b8ba256"), null);
        View layout = LayoutInflater.from(this).inflate(R.layout.xciptv_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        ((TextView) layout.findViewById(R.id.txt_title_xd)).setText(R.string.update_prompt);
        layout.findViewById(R.id.button_yes).setOnClickListener(new OtrStartClickListener(this, dialog));
        layout.findViewById(R.id.button_no).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void report(int code, String message, String tag) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showMessage(message);
    }
}
