package com.synolix.orplayer.updatecontents;

import android.app.Activity;

/** Updates the stored content. */
public class EZServerUpdateContents extends Activity {
}
