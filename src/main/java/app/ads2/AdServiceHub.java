package app.ads2;

/**
 * The viewability measurement's device volume: the last value its content watcher read, which
 * every active session is told of when it changes.
 */
public final class AdServiceHub {
    private static final AdServiceHub INSTANCE = new AdServiceHub();

    /** The media volume, from 0 to 1. */
    public float scale;
    public ContentWatcher contentWatcher;

    public static AdServiceHub getInstance() {
        return INSTANCE;
    }

    /** Keeps the new volume and passes it to the publisher of every active session. */
    public final void onVolumeChanged(float volume) {
        this.scale = volume;
        for (ViewabilitySession session : SessionRegistry.instance.activeSessions) {
            if (session.trackerState != null) {
                session.trackerState.notifyScale(volume);
            }
        }
    }
}
