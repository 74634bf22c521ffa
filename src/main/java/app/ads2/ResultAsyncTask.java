package app.ads2;

import java.util.HashSet;
import org.json.JSONObject;

/** Result async task, as SessionResultTask uses it. */
public abstract class ResultAsyncTask {
    public ResultAsyncTask(TaskCallback a0, HashSet a1, JSONObject a2, long a3) {
    }
}
