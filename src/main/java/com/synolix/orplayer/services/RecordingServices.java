package com.synolix.orplayer.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.storage2.ItemDbHelper;

/**
 * Records scheduled streams in the background. Each start (Methods.refreshRecordings) reads the
 * recordings schedule and copies the stream of every entry whose time has come into its file
 * until the entry's minutes are up (a manual entry has none), the stream ends or the service is
 * stopped; an alarm starts it again at the earliest start still to come.
 */
public class RecordingServices extends Service {
    public volatile boolean recording;
    /** Files being recorded, so that a later start does not record one twice. */
    public final Set<String> files = new HashSet<>();
    public final List<Thread> workers = new ArrayList<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        recording = true;
        long now = System.currentTimeMillis() / 1000;
        long wake = Long.MAX_VALUE;
        try (Cursor cursor = new ItemDbHelper(this).getReadableDatabase().query(ItemDbHelper.TABLE,
                new String[]{ItemDbHelper.FILE, "url", "minutes", "start"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String file = cursor.getString(0);
                String url = cursor.getString(1);
                long start, end;
                try {
                    start = Long.parseLong(cursor.getString(3));
                    end = cursor.isNull(2) ? Long.MAX_VALUE : start + 60 * Long.parseLong(cursor.getString(2));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (start <= now && now < end && url != null && files.add(file)) {
                    Thread worker = new Thread(() -> record(url, file, end));
                    workers.add(worker);
                    worker.start();
                } else if (start > now && url != null) {
                    wake = Math.min(wake, start);
                }
            }
        }
        // The next later start brings the service back at its time.
        if (wake != Long.MAX_VALUE) {
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, wake * 1000,
                    PendingIntent.getService(this, 0, new Intent(this, RecordingServices.class), PendingIntent.FLAG_IMMUTABLE));
        }
        return START_STICKY;
    }

    public void record(String url, String path, long end) {
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
            int read;
            while (recording && System.currentTimeMillis() / 1000 < end && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failed or broken stream ends the recording.
        }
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
