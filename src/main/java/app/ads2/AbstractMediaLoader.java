package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.task.SdkUtils;

/**
 * Base of the loaders that fetch an ad's media ahead of playback. A loader is registered on the
 * ad's web view under a tag of its URL; it holds the web view weakly, plays with the web view's
 * user agent, and reports how a load ended back to the page, on the main thread.
 */
public abstract class AbstractMediaLoader {
    public final Context context;
    /** The user agent the player sends with its requests. */
    public final String sourceType;
    public final WeakReference<HasParamsHolder> hostRef;

    public AbstractMediaLoader(HasParamsHolder host) {
        this.context = host.getContext();
        this.sourceType = host.getUserAgent();
        this.hostRef = new WeakReference<>(host);
    }

    /** Starts loading the URL; false when the load could not start. */
    public abstract boolean load(String url);

    /** Starts loading the URL from the given sources; false when the load could not start. */
    public abstract boolean loadUris(String url, String[] uris);

    public abstract void setTrack(int track);

    public abstract void setMute(int mute);

    public abstract void setSpeed(int speed);

    public abstract void setVolume(int volume);

    /** Stops the load; the page is told it failed. */
    public abstract void cancel();

    /** Frees the player. */
    public abstract void release();

    /**
     * Starts loading the URL from the given sources and reports to the callback; a loader that
     * only loads while its caller waits starts nothing and returns false.
     */
    public boolean loadAsync(String url, String[] uris, ResourceCallback callback) {
        return false;
    }

    /**
     * How far the source has loaded: positions, readiness, buffered duration, video size and the
     * timeouts. The page is not sent progress.
     */
    public void reportProgress(String url, String tag, long position, long target, boolean ready, long bufferedDuration,
            long width, long height, long currentTimeout, long maxTimeout) {
    }

    /** Tells the page that the source finished loading, with the cached copy's tag and the bytes loaded. */
    public final void reportComplete(String url, String tag, long loaded) {
        SdkUtils.mainHandler.post(new ReportTask(this, url, tag, loaded));
    }

    /** Tells the page that loading the source failed, at which step and why. */
    public final void reportFailure(String url, String tag, String step, String message) {
        SdkUtils.mainHandler.post(new KitTask(this, url, tag, step, message));
    }

    /** The event under which a loader's reports reach the page; each map names its own kind. */
    public static final String LOADER_EVENT = "mediaLoaderEvent";

    /** Sends the report to the loader's web view, if it is still there. */
    public static void report(AbstractMediaLoader loader, Map<String, String> params) {
        HasParamsHolder host = loader.hostRef.get();
        if (host != null) {
            host.report(LOADER_EVENT, params);
        }
    }
}
