package app.ads2;

/** Tells a renderer dispatcher's listener, on the handler's thread, of an error (kind 0: audio sink error). */
public final class ErrorNotifier implements Runnable {
    public final Dispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public ErrorNotifier(Dispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RendererListener) dispatcher.secondary).onAudioSinkError(error);
    }
}
