package com.synolix.orplayer;

import android.app.Activity;

/** Screen of the app. */
public class PlayStreamEPGActivity extends Activity {
}
