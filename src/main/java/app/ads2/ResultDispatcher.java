package app.ads2;

import java.util.concurrent.Executor;

/** Result dispatcher, as ServiceFactory uses it. */
public class ResultDispatcher {
    public ResultDispatcher(Executor a0, ResultSource a1, ViewTrackerManager a2) {
    }
}
