package app.ads2;

import java.util.concurrent.Executor;

/*GEN*/
public class AdComponent {
    public Object taskGraph;

    public Object params;

    public Executor executor;

    public void getEventSource() {
    }

    public void getRewardSource() {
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

    public void getEvents() {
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

    public void result() {
    }
}
