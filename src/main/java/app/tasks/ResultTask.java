package app.tasks;

import app.ads2.Dispatcher;
import app.ads2.TaskListener;

/** Posted by a dispatcher to tell a task listener, on the dispatcher's thread, that its work is complete. */
public final class ResultTask implements Runnable {
    public final Dispatcher dispatcher;
    public final TaskListener listener;

    public ResultTask(Dispatcher dispatcher, TaskListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onComplete();
    }
}
