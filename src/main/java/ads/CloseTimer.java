package ads;

import java.util.concurrent.Future;

/**
 * The pending close of a full-screen ad: a task scheduled to run after a delay, and whether it is
 * still waiting. The overlay cancels it, under this object's lock, once the ad's intro was shown.
 */
public final class CloseTimer {
    public boolean active;
    public Future<?> future;
}
