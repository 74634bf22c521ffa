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
        // The extras are read under the keys the live TV grid, then the channel grid, send them with.
        streamUrl = sent(StringDecoder.StringDecryptor("ScKit-e4cdfcde6c87a8b7deb615fd8cc9b9bb", "ScKit-43bfe1072bc0abff"),
                StringDecoder.StringDecryptor("ScKit-429bd72044b0ca384e63065ddf3233ec", "ScKit-600502a4ba3f2505"));
        ((TextView) findViewById(R.id.radio_title)).setText(sent(StringDecoder.StringDecryptor("ScKit-3277233cc56045c6b12e6b1b360588c5", "ScKit-e330baa34b797270"),
                StringDecoder.StringDecryptor("ScKit-b7c381e4664f2e8f12ad1952cfc6e4b9", "ScKit-14f692bf4ffe53eb")));
        libVLC = new LibVLC(this, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVLC);
        mediaPlayer.setEventListener(new PlayerEventListener(this, streamUrl));
        restartPlayback(this, streamUrl);
    }

    /** The first of these extras the caller sent. */
    private String sent(String... keys) {
        for (String key : keys) {
            if (getIntent().hasExtra(key)) {
                return getIntent().getStringExtra(key);
            }
        }
        return null;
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
