package app.ads2;

/** One piece of work the SDK runs off the main thread: running it runs execute. */
public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
