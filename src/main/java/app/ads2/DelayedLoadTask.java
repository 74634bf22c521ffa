package app.ads2;

/**
 * The retry scheduled while an AdLoader2's view has no size yet: hands the next check, with one
 * attempt less, to the loader's executor.
 */
public final class DelayedLoadTask implements Runnable {
    public final AdLoader2 loader;
    public final int attempts;
    public final int delayMs;
    public final int kind;

    public DelayedLoadTask(AdLoader2 loader, int attempts, int delayMs, int kind) {
        this.loader = loader;
        this.attempts = attempts;
        this.delayMs = delayMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.executor.execute(() -> loader.loadWhenViewReady(attempts - 1, delayMs));
    }
}
