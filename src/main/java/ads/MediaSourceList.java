package ads;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The playlist's event and DRM event dispatchers: they start on window 0 with no period, and the
 * per-child forwarders derive a dispatcher for each child's window and period from them.
 */
public final class MediaSourceList {
    public final ListenerDispatcher eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList<>(), 0, null, 1);
    public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList<>(), 0, null, 0);
}
