package com.synolix.orplayer.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Background service of the app. */
public class OTRServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
