package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RetryPolicy implements OpenUrlHandler {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
