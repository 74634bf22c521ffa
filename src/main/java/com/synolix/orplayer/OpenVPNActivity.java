package com.synolix.orplayer;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.synolix.orplayer.util.Config;

import app.storage2.CacheDatabase;
import app.ui.CountryAdapter;
import app.ui.OpenVpnActionListener;
import app.ui.VpnCallback;
import app.ui.VpnSwitchListener;
import d2.g_2;
import d2.l_2;
import strings.StringDecoder;
import vpn.VpnEngine;

import xc725.brplaybr.com.R;

/**
 * The VPN screen: the synced profiles' locations, the profile's credentials, connect/disconnect,
 * and a link to add a config file.
 * The downloaded profile is handed to the VPN engine stand-in.
 */
public class OpenVPNActivity extends Activity {
    /** 1 while connected, 0 otherwise; read by the remote-key handler. */
    public static int status;

    public Context context;
    public View inputLayout;
    public EditText inputField;
    public EditText nameField;
    public EditText userField;
    public EditText passField;
    public TextView infoText;
    public boolean isConnected;
    public int errorState;
    public CacheDatabase dbHelper;
    public ListView profileList;

    /** The table CacheDatabase.syncEntries keeps the profiles in. */
    public static final String PROFILES = StringDecoder.StringDecryptor("ScKit-6fa19a57c29afb14558223fd7e1d6551", "ScKit-31a249cda18a4949");
    /** The country column of a profile, as CountryAdapter's location rows read it. */
    public static final String COUNTRY = StringDecoder.StringDecryptor("ScKit-6d16d949b4337e1002d0c080f58fde81", "ScKit-4c633c4f38330930");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openvpn);
        context = this;
        dbHelper = new CacheDatabase(this);
        infoText = (TextView) findViewById(R.id.txt_vpn_info);
        inputLayout = findViewById(R.id.layout_vpn_input);
        nameField = (EditText) findViewById(R.id.ed_vpn_name);
        userField = (EditText) findViewById(R.id.ed_vpn_user);
        passField = (EditText) findViewById(R.id.ed_vpn_pass);
        inputField = userField;
        profileList = (ListView) findViewById(R.id.listView);
        infoText.setText(R.string.vpn_disconnected);
        findViewById(R.id.btn_vpn_edit).setOnClickListener(new OpenVpnActionListener(this, 0));
        findViewById(R.id.btn_vpn_connect).setOnClickListener(new OpenVpnActionListener(this, 1));
        findViewById(R.id.btn_vpn_hide).setOnClickListener(new OpenVpnActionListener(this, 2));
        findViewById(R.id.btn_vpn_add).setOnClickListener(new OpenVpnActionListener(this, 3));
        ((CompoundButton) findViewById(R.id.switch_vpn)).setOnCheckedChangeListener(new VpnSwitchListener(this));
        // The panel's own VPN paths are not in the code: the info and the profile list are asked
        // of the app's server address, as the splash screen asks it.
        l_2 queue = l_2.a(getApplicationContext(), new g_2());
        queue.a(new StringRequest(Request.Method.GET, Config.SERVER_API, new VpnCallback(this, 0)::b, new VpnCallback(this, 2)));
        queue.a(new StringRequest(Request.Method.GET, Config.SERVER_API, new VpnCallback(this, 1)::b, new VpnCallback(this, 2)));
    }

    /** Hands the saved profile file to the VPN engine. */
    public void startVpn() {
        VpnEngine.start(new File(getFilesDir(), StringDecoder.StringDecryptor("ScKit-32b7ee322f5d3a19ea43c55d547e7ce4", "ScKit-9c0e72b801ac43d1")));
        isConnected = true;
        status = 1;
        infoText.setText(R.string.vpn_connected);
    }

    public void disconnect() {
        VpnEngine.stop();
        isConnected = false;
        status = 0;
        infoText.setText(R.string.vpn_disconnected);
    }

    /** Lists the synced profiles as CountryAdapter's location rows. */
    public void refreshList() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query(PROFILES, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    row.put(cursor.getColumnName(c), cursor.getString(c));
                }
                rows.add(row);
            }
        }
        profileList.setAdapter(new CountryAdapter(this, rows, 0));
    }

    public void handleError() {
        infoText.setText(R.string.vpn_error);
    }
}
