/*
 * Runnable that logs a message and then hides the catchup player's control panel by setting
 * activity.controlsLayout to GONE, so the panel also stops taking up layout space; it keeps the
 * activity it acts on.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.synolix.orplayer.CatchupPlayerActivity;

import strings.StringDecoder;

/**
 * Hides the controls of the catchup player
 */
public class CatchupHideControlsRunnable implements Runnable {
        public final CatchupPlayerActivity activity;

        public CatchupHideControlsRunnable(CatchupPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The log tag and message both come from StringDecoder.StringDecryptor with the same
            // second argument.
            Log.d(StringDecoder.StringDecryptor("ScKit-343869e7f2820423874cc011d7dbad30", "ScKit-1fe2627eb581ba2d"), StringDecoder.StringDecryptor("ScKit-cc43b44ff80a2ecd847b1087829291a7da075e95978386167d6f7bbbd324b074", "ScKit-1fe2627eb581ba2d"));
            activity.controlsLayout.setVisibility(View.GONE);
        }
}
