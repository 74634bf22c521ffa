package app.ads2;

/**
 * Tells a renderer dispatcher's listener, on the handler's thread, of a progress report
 * (Dispatcher.postProgress for a dispatcher built with a RendererListener).
 */
public final class ProgressTask implements Runnable {
    public final Dispatcher dispatcher;
    public final int what;
    public final long startTime;
    public final long timeout;

    public ProgressTask(Dispatcher dispatcher, int what, long startTime, long timeout) {
        this.dispatcher = dispatcher;
        this.what = what;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        ((RendererListener) dispatcher.secondary).onProgress(what, startTime, timeout);
    }
}
