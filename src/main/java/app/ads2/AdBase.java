package app.ads2;

/**
 * Base of a loaded ad of any format: the response it came from, its controller, details and
 * listeners, and the parts it was built from.
 */
public abstract class AdBase {
    public AdResponse2 response;

    /** Tells the ad's parts when its host pauses, resumes or is destroyed. */
    public final HostLifecycleRelay controller = new HostLifecycleRelay();

    /** The host of the dispatcher the ad's listeners are attached through. */
    public RelayHost details;

    public Object listener;

    public final Object parts;

    /** The adapter the ad was loaded through. */
    public final java.util.concurrent.atomic.AtomicReference<Object> adapterHolder = new java.util.concurrent.atomic.AtomicReference<>();

    public AdBase(AdSessionManager parts) {
        this.parts = parts;
    }

    /** Drops what the ad holds; formats with nothing to drop keep this empty. */
    public void clear() {
    }

    /** Frees the ad once it is no longer shown. */
    public void release() {
    }

    /** The settings the ad was served with. */
    public RemoteSettings remoteSettings;

    /** Told when the ad's host starts; formats with nothing to start keep this empty. */
    public void onStart() {
    }

    /** Told when the ad's host stops; formats with nothing to stop keep this empty. */
    public void onStop() {
    }

    /** Starts the ad once it is attached; the same as its host starting it. */
    public void start() {
        onStart();
    }

    /** The registry the ad's event listeners join. */
    public ListenerRegistry eventSource;
    /** What attaches the ad's web view. */
    public AdViewAttacher viewAttacher;

    public ListenerRegistry getEventSource() {
        return eventSource;
    }

    public AdViewAttacher getViewAttacher() {
        return viewAttacher;
    }
}
