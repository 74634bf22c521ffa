package com.synolix.orplayer;

import android.app.Activity;

import org.videolan.libvlc.MediaPlayer;

/** Screen of the app. */
public class PlayStreamEPGActivity extends Activity {
    public MediaPlayer vlcPlayer;
}
