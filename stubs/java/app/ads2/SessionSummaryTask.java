package app.ads2;

import java.util.HashSet;
import org.json.JSONObject;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SessionSummaryTask extends ResultAsyncTask {
    public SessionSummaryTask(TaskCallback callback, HashSet<String> sessionIds, JSONObject data,
            long timestamp) {
        super(callback, sessionIds, data, timestamp);
    }

    /** The string the task makes of its scan result; the making is not held, so none. */
    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
