package app.ads2;

import android.app.Activity;

/**
 * A loaded full-screen ad as the app holds it: it takes a listener for its full-screen content,
 * can be muted, and is shown over an activity.
 */
public abstract class FullScreenAd {

    /** Sets the listener told about the ad's full-screen content. */
    public abstract void setAdListener(ContentCallback adListener);

    /** Mutes or unmutes the ad. */
    public abstract void setMuted(boolean isMuted);

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
