package app.ads2;

/** Backoff, as ServiceFactory uses it. */
public class Backoff {
    public Backoff(int a0) {
    }
}
