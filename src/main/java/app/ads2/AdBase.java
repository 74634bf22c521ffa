package app.ads2;

/**
 * Base of a loaded ad of any format: the response it came from, its controller, details and
 * listeners, and the parts it was built from.
 */
public abstract class AdBase {
    public AdResponse2 response;

    /** Tells the ad's parts when its host pauses, resumes or is destroyed. */
    public final HostLifecycleRelay controller = new HostLifecycleRelay();

    public Object details;

    public Object listener;

    public final Object parts;

    public AdBase(AdSessionManager parts) {
        this.parts = parts;
    }

    /** Drops what the ad holds; formats with nothing to drop keep this empty. */
    public void clear() {
    }

    /** Frees the ad once it is no longer shown. */
    public void release() {
    }
}
