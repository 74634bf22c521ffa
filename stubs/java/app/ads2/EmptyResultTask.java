package app.ads2;

import java.util.HashSet;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class EmptyResultTask extends ResultAsyncTask {
    public EmptyResultTask(TaskCallback callback) {
        super(callback, new HashSet<>(), null, 0L);
    }

    /** The string the task makes of its scan result; the making is not held, so none. */
    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
