package app.ads2;

import java.util.concurrent.Executor;

/** Ad component, as AsyncChain and AdLoadBuilder use it. */
public class AdComponent {
    public Object taskGraph;

    public Object params;

    public Executor executor;

    public Object getEventSource() {
        return null;
    }

    public Object getRewardSource() {
        return null;
    }

    public Object getAdFuture() {
        return null;
    }

    public ClickSource getClickSource() {
        return null;
    }

    public ImpressionSource getImpressionSource() {
        return null;
    }

    public LoadSource getLoadSource() {
        return null;
    }

    public VideoSource getVideoSource() {
        return null;
    }

    public Object getConfig() {
        return null;
    }

    public Object getEvents() {
        return null;
    }

    public Object overlayListener() {
        return null;
    }

    public Object ad() {
        return null;
    }

    public Object getResult() {
        return null;
    }

    public Object result() {
        return null;
    }
}
