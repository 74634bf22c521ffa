package app.ads2;

/**
 * Records, for one asset key of a session, whether that asset's view is active on screen; the
 * session shows its ad only once every key it waits on is true.
 */
public final class ViewStateListener implements StateListener<StateEvent> {
    public final AdViewSession session;
    public final String key;

    public ViewStateListener(AdViewSession session, String key) {
        this.session = session;
        this.key = key;
    }

    @Override
    public final void onStateChanged(StateEvent event) {
        synchronized (session) {
            session.pendingViewStates.put(key, event.active);
        }
    }
}
