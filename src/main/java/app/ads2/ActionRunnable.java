/*
 * Runs one of several actions on the VideoAdView held as the callback of a VideoPlayerView, chosen
 * by an int code fixed at construction. Every branch casts the callback to VideoAdView, and each
 * does nothing when the callback is null. Code 0 sends an event and drops keep-screen-on, 1 pauses
 * the progress timer and posts a report, 2 stops and shows a frame, 3 reveals the video and keeps
 * the screen on, and any other code only stops.
 */
package app.ads2;

import android.view.View;

import app.task.SdkUtils;
import strings.StringDecoder;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final VideoPlayerView owner;

    /**
     * Every branch stores the same owner, so any code, including 0 or negative values, is
     * accepted.
     */
    public ActionRunnable(VideoPlayerView owner, int action) {
    	this.action = action;
        switch (action) {
            case 1:
                this.owner = owner;
                break;
            case 2:
                this.owner = owner;
                break;
            case 3:
                this.owner = owner;
                break;
            case 4:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                if (owner.callback != null) {
                    VideoAdView videoAd = (VideoAdView) owner.callback;
                    videoAd.sendEvent(StringDecoder.StringDecryptor("ScKit-757bd8ec1332ffd3313b1c0a5aecb46b", "ScKit-03e89bf6a68074f0"), new String[0]);
                    videoAd.clearKeepScreenOn();
                }
                return;
            case 1:
                if (owner.callback != null) {
                	VideoAdView videoAd = (VideoAdView) owner.callback;
                	videoAd.progressTimer.suspend();
		    // The report is posted with code 0 and runs later on the handler, after the timer has
		    // already been suspended.
		    SdkUtils.mainHandler.post(new ReportTask2(videoAd, 0));
                }
                return;
            case 2:
                if (owner.callback != null) {
                	((VideoAdView) owner.callback).stop();
			((VideoAdView) owner.callback).showFrame();
                }
                return;
            case 3:
                VideoPlayerView playerView = owner;
                if (playerView.callback != null) {
                    // hasPendingStart makes the scrim be hidden only on the first run; screen-on
                    // is reapplied every time.
                    if (!playerView.hasPendingStart) {
                    	((VideoAdView) playerView.callback).scrim.setVisibility(View.INVISIBLE);
                        // The flag is set on owner, which is the same object as playerView, so
                        // later runs skip the scrim step.
                        owner.hasPendingStart = true;
                    }
                    ((VideoAdView) owner.callback).keepScreenOn();
                }
                return;
            // Codes outside 0 to 3 land here.
            default:
                if (owner.callback != null) {
			((VideoAdView) owner.callback).stop();
                }
                return;
        }
    }
}
