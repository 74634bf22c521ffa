package app.ads2;

import android.view.ViewGroup;

/**
 * The renderer an ad session swaps in: started when it takes over and stopped when replaced; it
 * reports the session's video state and its sizes, and resizes with the session's view.
 */
public abstract class ControllerAdapter extends AdBase {
    public ControllerAdapter(AdSessionManager parts) {
        super(parts);
    }

    public abstract void start();

    public abstract void stop();

    public abstract AdInfo getInfo();

    public abstract void shutdown();

    public abstract ItemSpec getSizes();

    public abstract ItemSpec getCachedSizes();

    public abstract void updateSize(ViewGroup view, AdSize size);
}
