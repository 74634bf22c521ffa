package app.ads2;

import ads.CandidateQueue;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ScreenViewScanner {
    public final Object lock = new Object();
    public boolean started;
    public boolean paused;
    public boolean consumeOnRead;
    public boolean scanTextViews;
    public CandidateQueue candidates;
    public PageSignal signal;

    public void start() {
    }

    /** Told when a page's text has been collected. */
    public interface PageSignal {
        void j(Object page);
    }
}
