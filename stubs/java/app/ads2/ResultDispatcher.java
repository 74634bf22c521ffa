package app.ads2;

import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ResultDispatcher {
    public final Executor executor;
    public final ResultSource source;
    public final ViewTrackerManager trackers;

    public ResultDispatcher(Executor executor, ResultSource source, ViewTrackerManager trackers) {
        this.executor = executor;
        this.source = source;
        this.trackers = trackers;
    }
}
