package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class NotifyTask implements Runnable {
    public final Dispatcher dispatcher;
    public final int kind;

    public NotifyTask(Dispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
