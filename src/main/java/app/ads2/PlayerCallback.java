package app.ads2;

/** The view a video player reports to; the player's owner forwards window visibility to it. */
public interface PlayerCallback {
    void onWindowVisibilityChanged(int visibility);
}
