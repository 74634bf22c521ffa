package app.ads2;

import android.os.AsyncTask;

import ads.Session;

/**
 * A task of a serial runner (Session kind 17). The runner sets owner when the task is queued;
 * when the task ends, cancelled or not, the owner starts the next queued task.
 */
public abstract class TaskItem<P, G, T> extends AsyncTask<P, G, T> {
    public Session owner;

    @Override
    protected void onPostExecute(T result) {
        this.owner.scheduleNext();
    }

    @Override
    protected void onCancelled() {
        this.owner.scheduleNext();
    }
}
