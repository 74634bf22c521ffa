package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Backoff {
    // Picks which retry schedule this instance stands for.
    public final int kind;

    public Backoff(int kind) {
        this.kind = kind;
    }
}
