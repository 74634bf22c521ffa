package app.ads2;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

import ads.Session;

/**
 * A background task that turns one scan result into a string for the given sessions. session is
 * the queue that runs it; a subclass tells it when the task has ended.
 */
public abstract class ResultAsyncTask extends TaskItem<Object, Void, Object> {
    public final TaskCallback callback;
    public final HashSet<String> sessionIds;
    public final JSONObject data;
    public final long timestamp;
    public Session session;

    public ResultAsyncTask(TaskCallback callback, HashSet<String> sessionIds, JSONObject data, long timestamp) {
        this.callback = callback;
        this.sessionIds = sessionIds;
        this.data = data;
        this.timestamp = timestamp;
    }

    /** Called with the task's string result on the main thread; the runner then starts its next task. */
    public void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
