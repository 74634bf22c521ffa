package app.ads2;

import app.ads.CallbackRelay;

/**
 * The video listeners of an ad (start, stop, update), each on its own executor. started records
 * that the first update has gone out; callers read and set it while holding this object's lock.
 */
public class StateListeners extends ListenerRegistry<CallbackRelay.Listener> {
    public boolean started;
}
