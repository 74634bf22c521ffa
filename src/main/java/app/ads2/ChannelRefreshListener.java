package app.ads2;

/**
 * A player operation did not finish in time. timeoutOperation says which: 1 release, 2 setting
 * the foreground mode, 3 detaching the video surface.
 */
public final class ChannelRefreshListener extends RuntimeException {
    public final int timeoutOperation;

    public ChannelRefreshListener(int timeoutOperation) {
        super("player operation timed out: " + timeoutOperation);
        this.timeoutOperation = timeoutOperation;
    }
}
