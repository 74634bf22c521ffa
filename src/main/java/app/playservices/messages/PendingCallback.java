package app.playservices.messages;

/**
 * A result waiting on the client's handler to be delivered. cancel drops the result, so a
 * cancelled callback delivers nothing; finish also takes it off the client's pending list.
 */
public abstract class PendingCallback<T> {
    public final BaseClient client;
    public T result;
    public boolean finished;

    public PendingCallback(BaseClient client, T result) {
        this.client = client;
        this.result = result;
        synchronized (client.pendingCallbacks) {
            client.pendingCallbacks.add(this);
        }
    }

    public abstract void deliver(T result);

    public final void cancel() {
        synchronized (this) {
            this.result = null;
        }
    }

    public final void finish() {
        cancel();
        synchronized (this.client.pendingCallbacks) {
            this.client.pendingCallbacks.remove(this);
        }
    }
}
