package com.synolix.orplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.SplashCallback;

import com.synolix.orplayer.util.Config;

import d2.g_2;
import d2.l_2;

import db.DownloadRequest;

import xc725.brplaybr.com.R;

/**
 * The launcher: shows the logo while it downloads the server's file, then hands over to the login
 * screen whichever way the download ends.
 */
public class SplashActivity extends Activity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        SplashCallback callback = new SplashCallback(this, 0);
        l_2.a(getApplicationContext(), new g_2()).a(new DownloadRequest(0, Config.SERVER_API, callback, callback, null));
    }

    public void onDownloadFinished() {
        openLogin();
    }

    public void onDownloadFailed() {
        openLogin();
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
