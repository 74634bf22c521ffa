package app.ads2;

/**
 * Tells a task listener, on the executor it runs on, that its pending task has settled. kind says
 * which path settled it (1 a scheduled check, 0 a direct one); the listener has one callback for
 * both. The listener is called under its own lock, as its callers require.
 */
public final class ListenerRunnable implements Runnable {
    public final TaskListener listener;
    public final int kind;

    public ListenerRunnable(TaskListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (listener) {
            listener.onComplete();
        }
    }
}
