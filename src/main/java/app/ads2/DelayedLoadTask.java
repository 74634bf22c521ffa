package app.ads2;

/** Delayed load task, as AdLoader2 uses it. */
public class DelayedLoadTask {
    public DelayedLoadTask(AdLoader2 a0, int a1, int a2, int a3) {
    }
}
