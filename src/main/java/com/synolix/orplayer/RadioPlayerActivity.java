package com.synolix.orplayer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;

import app.text.strings.StringDecoder;
import app.ui.PlayerEventListener;
import xc725.brplaybr.com.R;

/** Plays a radio stream on VLC under the channel's name; a stopped stream is started again. */
public class RadioPlayerActivity extends Activity {
    public LibVLC libVLC;
    public MediaPlayer mediaPlayer;
    public String streamUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_player);
        // The extras are read under the keys the live TV list sends them with.
        streamUrl = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-e4cdfcde6c87a8b7deb615fd8cc9b9bb", "ScKit-43bfe1072bc0abff"));
        ((TextView) findViewById(R.id.radio_title)).setText(getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-3277233cc56045c6b12e6b1b360588c5", "ScKit-e330baa34b797270")));
        libVLC = new LibVLC(this, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVLC);
        mediaPlayer.setEventListener(new PlayerEventListener(this, streamUrl));
        restartPlayback(this, streamUrl);
    }

    /** Loads url into the activity's player and plays it. */
    public static void restartPlayback(RadioPlayerActivity activity, String url) {
        activity.mediaPlayer.setMedia(new Media(activity.libVLC, Uri.parse(url)));
        activity.mediaPlayer.play();
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.setEventListener(null);
        mediaPlayer.stop();
        mediaPlayer.release();
        libVLC.release();
        super.onDestroy();
    }
}
