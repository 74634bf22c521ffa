package com.synolix.orplayer;

import android.app.Activity;

/** Screen of the app. */
public class ProgramRemindersActivity extends Activity {
}
