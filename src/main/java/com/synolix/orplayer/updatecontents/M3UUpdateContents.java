package com.synolix.orplayer.updatecontents;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.update.Updater;

import xc725.brplaybr.com.R;

/** Updates the stored content for this panel type: starts the background content download. */
public class M3UUpdateContents extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contents);
        ((TextView) findViewById(R.id.txt_update_status)).setText(R.string.update_contents_running);
        Updater.downloadUpdate(getApplicationContext());
    }
}
