package com.synolix.orplayer;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.storage2.CacheDatabase;
import db.FileBrowser;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Adds a VPN config: the user picks a config file (FileBrowser) and a location
 * (OpenVPNCountryListActivity, which returns its choice in v); saving copies the file to the
 * profile file that OpenVPNActivity starts.
 */
public class OpenVPNAddConfigActivity extends Activity {
    /** The location chosen in OpenVPNCountryListActivity. */
    public static String v;

    public TextView pathView;
    public TextView locationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openvpn_add_config);
        pathView = (TextView) findViewById(R.id.txt_config_path);
        locationView = (TextView) findViewById(R.id.txt_config_location);
        findViewById(R.id.btn_config_browse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileBrowser browser = new FileBrowser(OpenVPNAddConfigActivity.this);
                browser.listener = new OpenVPNAddConfigActivity$FilePickListener(OpenVPNAddConfigActivity.this);
                browser.dialog.show();
            }
        });
        findViewById(R.id.btn_config_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OpenVPNAddConfigActivity.this, OpenVPNCountryListActivity.class));
            }
        });
        findViewById(R.id.btn_config_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (v != null) {
            locationView.setText(v);
        }
    }

    /**
     * Copies the picked file to the profile file, keeps the chosen location as a profile's country
     * and closes the screen; a missing file stays here.
     */
    public void save() {
        File config = new File(pathView.getText().toString());
        if (!config.isFile()) {
            pathView.setError(getString(R.string.vpn_no_config_file));
            return;
        }
        try (InputStream in = new FileInputStream(config);
             OutputStream out = openFileOutput(StringDecoder.StringDecryptor("ScKit-32b7ee322f5d3a19ea43c55d547e7ce4", "ScKit-9c0e72b801ac43d1"), MODE_PRIVATE)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            pathView.setError(String.valueOf(e));
            return;
        }
        ContentValues values = new ContentValues();
        values.put(OpenVPNActivity.COUNTRY, v);
        new CacheDatabase(this).getWritableDatabase().insert(OpenVPNActivity.PROFILES, null, values);
        finish();
    }
}
