package app.ads2;

import android.app.Activity;

import java.util.Map;

/**
 * The ad page a video player plays for: its user agent and buffer limits for the player, the
 * activity whose window keeps the screen on, and the events the player sends back to the page.
 */
public interface PlaybackSession {
    String getUserAgent();

    int getBufferLength();

    int getMinBufferMs();

    int getMaxBufferMs();

    Activity getActivity();

    VersionInfo getAdInfo();

    String getAdLoader();

    Tracker getTracker();

    void submit(String event, Map<String, ?> params);

    /** The page's session, whose settings the video view is built with. */
    PlayerSession getSession();

    /** How the page asks the player to start, e.g. muted. */
    PlayerOptions getPlayerOptions();
}
