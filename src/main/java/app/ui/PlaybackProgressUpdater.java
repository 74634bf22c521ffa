/*
 * Runnable that reposts itself every 1000 ms through activity.progressHandler and
 * activity.progressRunnable. Each time the player position changes, it refreshes the catchup
 * player's seek bar and position text. In one play mode it calls onPlaybackFinished once progress
 * equals duration.
 */
package app.ui;

import com.synolix.orplayer.CatchupPlayerActivity;
import com.synolix.orplayer.util.Methods;

import strings.StringDecoder;

/**
 * Helper class for updating playback progress in catchup player
 */
public class PlaybackProgressUpdater implements Runnable {
        public final CatchupPlayerActivity activity;

        public PlaybackProgressUpdater(CatchupPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The position is cast to int and is compared only with lastPosition to detect
            // movement, while the bar and the text both show activity.progress.
            int position = (int) ((z3.l1_2) activity.player).getCurrentPosition();
            if (position != activity.lastPosition) {
                // update the progress bar
                activity.seekBar.setProgress(activity.progress);
                activity.positionText.setText(Methods.formatDuration(activity.progress));
                activity.lastPosition = position;
            }
            // Checked on every tick, even when the position has not changed.
            if (activity.playMode.equals(StringDecoder.StringDecryptor("ScKit-79c16e7e687a0bd231eb190934af73dc", "ScKit-77d13571f6b96ab2")) && activity.progress == activity.duration) {
                activity.onPlaybackFinished();
            }
            // Reposted on every run, including after onPlaybackFinished, so the loop has no exit
            // of its own.
            activity.progressHandler.postDelayed(activity.progressRunnable, 1000);
        }
}
