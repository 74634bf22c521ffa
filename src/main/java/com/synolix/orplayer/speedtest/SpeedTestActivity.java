package com.synolix.orplayer.speedtest;

import android.app.Activity;

/** The speed test screen. */
public class SpeedTestActivity extends Activity {
}
