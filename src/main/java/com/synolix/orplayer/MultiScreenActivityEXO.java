package com.synolix.orplayer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.synolix.orplayer.util.Config;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;

import app.ui.PlayButtonClickListener;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Four player tiles side by side. Each tile's button starts or stops its stream on VLC or on the
 * ExoPlayer, as the multi-screen player setting says; maxScreens (the account's connection limit,
 * 0 for none) caps how many play at once. A long press on a tile's button picks its channel in
 * ChannelPickerActivity, which gives the channel back with its address in the "url" extra.
 */
public class MultiScreenActivityEXO extends Activity {
    public int activeScreens, maxScreens;
    public int screen1State, screen2State, screen3State, screen4State;
    public String screen1Url, screen2Url, screen3Url, screen4Url;
    public boolean useExoPlayer;
    public View playButton1, playButton2, playButton3, playButton4;
    public MediaPlayer mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4;
    public final z3.l1_2[] exoPlayers = new z3.l1_2[4];
    public LibVLC libVLC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen);
        SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
        String playerKey = StringDecoder.StringDecryptor("ScKit-18e097655171000b08aef07186062b62", "ScKit-9aba3a5552ca6fa4");
        useExoPlayer = !prefs.contains(playerKey) || prefs.getString(playerKey, null)
                .equals(StringDecoder.StringDecryptor("ScKit-aa9043eeaa2e7fdcaae16babe3c9448c", "ScKit-9d92a703e1ae73f3"));
        try {
            maxScreens = Integer.parseInt(prefs.getString(StringDecoder.StringDecryptor("ScKit-76ab4996ec16b71bac4b925d1a31310f", "ScKit-29568933ff0095ee"), "0"));
        } catch (NumberFormatException e) {
            maxScreens = 0;
        }
        libVLC = new LibVLC(this, new ArrayList<>());
        playButton1 = findViewById(R.id.multi_play_1);
        playButton2 = findViewById(R.id.multi_play_2);
        playButton3 = findViewById(R.id.multi_play_3);
        playButton4 = findViewById(R.id.multi_play_4);
        View[] buttons = {playButton1, playButton2, playButton3, playButton4};
        for (int i = 0; i < 4; i++) {
            buttons[i].setOnClickListener(new PlayButtonClickListener(this, i));
            int tile = i;
            buttons[i].setOnLongClickListener(v -> {
                startActivityForResult(new Intent(this, ChannelPickerActivity.class), tile);
                return true;
            });
        }
    }

    /** The picked channel's address becomes the tile's. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String url = data.getStringExtra("url");
        if (requestCode == 0) {
            screen1Url = url;
        } else if (requestCode == 1) {
            screen2Url = url;
        } else if (requestCode == 2) {
            screen3Url = url;
        } else {
            screen4Url = url;
        }
    }

    private MediaPlayer startVlc(MediaPlayer old, String url) {
        if (old != null) {
            old.release();
        }
        MediaPlayer player = new MediaPlayer(libVLC);
        player.setMedia(new Media(libVLC, Uri.parse(url)));
        player.play();
        return player;
    }

    public void startPlayback1(String url) { mediaPlayer1 = startVlc(mediaPlayer1, url); }
    public void startPlayback2(String url) { mediaPlayer2 = startVlc(mediaPlayer2, url); }
    public void startPlayback3(String url) { mediaPlayer3 = startVlc(mediaPlayer3, url); }
    public void startPlayback4(String url) { mediaPlayer4 = startVlc(mediaPlayer4, url); }

    private void startExo(int screen, String url) {
        stopExo(screen);
        z3.l1_2 player = new z3.l1_2(this);
        player.g0(new z3.l0_2(Uri.parse(url)));
        player.prepare();
        player.setPlayWhenReady(true);
        exoPlayers[screen] = player;
    }

    private void stopExo(int screen) {
        if (exoPlayers[screen] != null) {
            exoPlayers[screen].release();
            exoPlayers[screen] = null;
        }
    }

    public void startExoPlayback1(String url) { startExo(0, url); }
    public void startExoPlayback2(String url) { startExo(1, url); }
    public void startExoPlayback3(String url) { startExo(2, url); }
    public void startExoPlayback4(String url) { startExo(3, url); }
    public void stopExoPlayback1() { stopExo(0); }
    public void stopExoPlayback2() { stopExo(1); }
    public void stopExoPlayback3() { stopExo(2); }
    public void stopExoPlayback4() { stopExo(3); }

    public void showScreenLimitReached() {
        Toast.makeText(this, R.string.player_screen_limit, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < 4; i++) {
            stopExo(i);
        }
        for (MediaPlayer player : new MediaPlayer[] {mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4}) {
            if (player != null) {
                player.release();
            }
        }
        libVLC.release();
        super.onDestroy();
    }
}
