package app.ads2;

import android.view.View;

/**
 * Follows the visibility of the ad's web view after a click: track is called on each check while
 * isTracking holds, setDestination records where the click went, stop ends the tracking.
 */
public interface VisibilityTracker {
    boolean isTracking();

    void track(View view);

    void setDestination(String url);

    void stop();
}
