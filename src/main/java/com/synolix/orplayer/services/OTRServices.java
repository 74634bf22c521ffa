/*
 * Turns each start command into a MapRequest for the single RemoteKeyHandler made in onCreate and
 * keeps only the latest result.
 */
package com.synolix.orplayer.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;

import db.RemoteKeyHandler;
import lb.CommandHandler;

/**
 * Background service of the remote control: while it runs, each start command's extras are one
 * remote key request, handed to RemoteKeyHandler.
 */
public class OTRServices extends Service {
    public RemoteKeyHandler handler;
    public CommandHandler.Result lastResult;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new RemoteKeyHandler(1, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts may deliver a null intent, and commands without extras are
        // ignored.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            HashMap<String, String> map = new HashMap<>();
            for (String key : extras.keySet()) {
                // Every extra becomes text through String.valueOf, so a null extra arrives as the
                // string "null".
                map.put(key, String.valueOf(extras.get(key)));
            }
            lastResult = handler.handleCommand(new CommandHandler.MapRequest(1, map));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
