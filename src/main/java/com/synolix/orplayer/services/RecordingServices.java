package com.synolix.orplayer.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Records a stream in the background. */
public class RecordingServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
