package com.synolix.orplayer.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Records a stream in the background: copies the "url" extra's stream into the "path" extra's
 * file until the stream ends or the service is stopped.
 */
public class RecordingServices extends Service {
    public volatile boolean recording;
    public Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent != null ? intent.getStringExtra("url") : null;
        String path = intent != null ? intent.getStringExtra("path") : null;
        if (url != null && path != null && worker == null) {
            recording = true;
            worker = new Thread(() -> record(url, path));
            worker.start();
        }
        return START_NOT_STICKY;
    }

    public void record(String url, String path) {
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
            int read;
            while (recording && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.d("RecordingServices", "recording stopped: " + e);
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        recording = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
