package com.synolix.orplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.synolix.orplayer.util.Config;

import app.adid.AdIdClient;
import app.storage2.CacheDatabase2;
import app.ui.ConfigFetchTask;
import app.ui.DetailFragment;
import app.ui.DialogDismissListener2;
import app.ui.ItemClickDispatcher;
import app.ui.MenuItemAdapter;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * The main screen: a side menu whose rows swap a fragment into layout_fragment_holder or open a
 * screen, the dashboard shown first, and the static flags the hosted fragments read and clear.
 */
public class ORPlayerMainActivity extends androidx.fragment.app.r_2 {

    public static boolean isBusy, previewActive, menuFocused, isScrollIdle, Q, homeRequested;
    /** Set when the user comes back to this screen; each fragment reloads its list once and clears its flag. */
    public static boolean needsRefresh, reloadRequested, detailsPending, reloadVod, vodDetailsShown,
            reloadChannels, gridHasFocus;

    public SharedPreferences preferences;
    public Context context;
    public String[] menuItems;
    public ListView menuList;
    public androidx.fragment.app.b_2 transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orplayer_main);
        context = this;
        preferences = getSharedPreferences(Config.BUNDLE_ID, 0);
        // The labels are the ones ItemClickDispatcher matches a clicked row against.
        menuItems = new String[]{
                StringDecoder.StringDecryptor("ScKit-5a9d7462c21ec931273d7092cd8b61da", "ScKit-73ee4f2961c23363"),
                StringDecoder.StringDecryptor("ScKit-43e8ecf2a401d5e5bad2c32242b3dc9d", "ScKit-73ee4f2961c23363"),
                StringDecoder.StringDecryptor("ScKit-6248858364c20752e2d9415bba7a4a33", "ScKit-73ee4f2961c23363"),
                StringDecoder.StringDecryptor("ScKit-27e015259b171b8315795ec8db97248e", "ScKit-b36bc9f796b9808c"),
                StringDecoder.StringDecryptor("ScKit-653a7726468e42233e5bd821838117d2", "ScKit-b36bc9f796b9808c"),
                StringDecoder.StringDecryptor("ScKit-43e22dada56a5a5cf06e0a75472c855d", "ScKit-b36bc9f796b9808c"),
                StringDecoder.StringDecryptor("ScKit-5ac33dc548069c3a20d6aad991cc9e9f", "ScKit-6eb14ae1a9d2d493"),
                StringDecoder.StringDecryptor("ScKit-ce9ed1b65e00048a76a222e6742ec4cb", "ScKit-6eb14ae1a9d2d493"),
                StringDecoder.StringDecryptor("ScKit-ad456b6a3f2040627dc0a4b36a8fb55e", "ScKit-6eb14ae1a9d2d493"),
                StringDecoder.StringDecryptor("ScKit-e9a1f244373cbc9e7d23daaf5244cbd0", "ScKit-0351148e2a92ad1a")};
        Integer[] icons = new Integer[menuItems.length];
        java.util.Arrays.fill(icons, R.drawable.menu_icon);
        menuList = findViewById(R.id.list_menu);
        menuList.setAdapter(new MenuItemAdapter(this, menuItems, icons));
        menuList.setOnItemClickListener(new ItemClickDispatcher(this));

        transaction = new androidx.fragment.app.b_2(r());
        transaction.e(R.id.layout_fragment_holder, new DetailFragment());
        transaction.c();

        new Thread(new ConfigFetchTask(this, new AdIdClient.AdIdInfo[1], new String[1])).start();

        showInfoDialog();

        // Sign-out and switch-user in the settings close this screen.
        android.content.IntentFilter filter = new android.content.IntentFilter(app.strings.StringDecoder.StringDecryptor("ScKit-f40cf03fe0a9f500d051a516b9f97d69", "ScKit-0d5b735286787a04"));
        filter.addAction(StringDecoder.decrypt("ScKit-2a7c75d8844e8d5166f7820d71e779ca", "ScKit-cfa23bcebf3a40c0"));
        androidx.core.content.ContextCompat.registerReceiver(this, closeReceiver, filter, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public final android.content.BroadcastReceiver closeReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context c, android.content.Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);
    }

    /** Shows the stored account message once, if the panel sent one. */
    public void showInfoDialog() {
        String message = preferences.getString(StringDecoder.StringDecryptor("ScKit-af6a0181fcbc45f00c7523398ecc4988", "ScKit-bca126b436615d51"), null);
        if (message == null || message.isEmpty()) {
            return;
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_main_info, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        ((TextView) layout.findViewById(R.id.txt_title_xd)).setText(message);
        ((Button) layout.findViewById(R.id.button_yes)).setOnClickListener(new DialogDismissListener2(this, dialog));
        dialog.show();
    }

    /** Keeps the advertising id so that the next fetch that fails can fall back to it. */
    public void handleAdId(String adId) {
        if (adId != null) {
            preferences.edit().putString(StringDecoder.StringDecryptor("ScKit-60936bd6fa0abdc672bfc1b94e456541", "ScKit-ed1ee1f09876e172"), adId).apply();
        }
    }

    public void hideMenu() {
        menuList.setVisibility(View.GONE);
    }

    public void onExitSelected() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (menuList.getVisibility() != View.VISIBLE) {
            menuList.setVisibility(View.VISIBLE);
            menuList.requestFocus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        needsRefresh = reloadRequested = reloadVod = reloadChannels = true;
    }

    /** Removes a stream from the continue-watching list by its id. */
    public static void removeStream(CacheDatabase2 database, String streamId, Context context, String message) {
        database.deleteEntry(streamId);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Removes the stored entry under a key that the caller found present. */
    public static void handleExistingEntry(CacheDatabase2 database, String key, Context context, String message) {
        database.logAndDeleteEntry(key);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
