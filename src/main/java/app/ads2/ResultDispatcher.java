package app.ads2;

import java.util.concurrent.Executor;

/*GEN*/
public class ResultDispatcher {
    public ResultDispatcher(Executor a0, ResultSource a1, ViewTrackerManager a2) {
    }
}
