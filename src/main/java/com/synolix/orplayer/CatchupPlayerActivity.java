/*
 * The screen reads the address, the length and the mode from the intent, builds the media source
 * from the address and starts playback straight away. progressHandler carries both the 1 s
 * progress tick and the 5 s hiding of the controls. onDestroy clears every callback and message on
 * that handler before releasing the player.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.CatchupHideControlsRunnable;
import app.ui.CatchupPlayerListener;
import app.ui.PlaybackProgressUpdater;
import xc725.brplaybr.com.R;

/**
 * Plays one archived programme on the ExoPlayer. A 1 s tick moves the seek bar through the
 * programme's length (duration, in seconds); a tap shows the controls, which hide after 5 s.
 */
public class CatchupPlayerActivity extends Activity {
    /**
     * CatchupActivity fills these. The duration is the programme's end value minus its start
     * value, as an int.
     */
    public static final String EXTRA_URL = "catchup_url";
    public static final String EXTRA_DURATION = "catchup_duration";
    public static final String EXTRA_MODE = "catchup_mode";

    public z3.l1_2 player;
    public z3.l0_2 mediaSource;
    /** User agent for the stream requests; none is set. */
    public String sourceConfig;
    public View controlsLayout;
    public SeekBar seekBar;
    public TextView positionText;
    public int lastPosition, progress, duration;
    public String playMode;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public Runnable progressRunnable;
    public Runnable hideControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup_player);
        controlsLayout = findViewById(R.id.catchup_controls);
        seekBar = findViewById(R.id.catchup_seek);
        positionText = findViewById(R.id.catchup_position);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // If the duration is missing it is 0, so the seek bar max is 0 and progress is clamped to
        // 0.
        duration = getIntent().getIntExtra(EXTRA_DURATION, 0);
        // String.valueOf turns a missing mode into the text "null" rather than a null reference.
        playMode = String.valueOf(getIntent().getStringExtra(EXTRA_MODE));
        seekBar.setMax(duration);

        player = new z3.l1_2(this);
        player.addListener(new CatchupPlayerListener(this, url));
        // sourceConfig is never set, and buildMediaSource ignores its second argument.
        mediaSource = buildMediaSource(Uri.parse(url), sourceConfig);
        player.g0(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        PlaybackProgressUpdater updater = new PlaybackProgressUpdater(this);
        progressRunnable = () -> {
            // The position comes in milliseconds and becomes whole seconds capped at duration. For
            // example, 125400 ms gives 125, and with a duration of 120 the result is 120.
            progress = Math.min(duration, (int) (player.getCurrentPosition() / 1000));
            updater.run();
        };
        progressHandler.postDelayed(progressRunnable, 1000);
        hideControls = new CatchupHideControlsRunnable(this);
        findViewById(R.id.catchup_root).setOnClickListener(v -> {
            controlsLayout.setVisibility(View.VISIBLE);
            // Removing the pending hide before posting it again restarts the 5 s count on each
            // tap.
            progressHandler.removeCallbacks(hideControls);
            progressHandler.postDelayed(hideControls, 5000);
        });
        progressHandler.postDelayed(hideControls, 5000);
    }

    public z3.l0_2 buildMediaSource(Uri uri, String userAgent) {
        return new z3.l0_2(uri);
    }

    public void onPlaybackFinished() {
        finish();
    }

    @Override
    protected void onDestroy() {
        progressHandler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }
}
