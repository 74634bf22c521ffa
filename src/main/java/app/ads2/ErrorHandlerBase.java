package app.ads2;

import java.io.PrintWriter;

/**
 * How a throwable records the throwables suppressed by it and prints them with its own trace.
 * kind tells the implementations apart.
 */
public abstract class ErrorHandlerBase {
    public final int kind;

    public ErrorHandlerBase(int kind) {
        this.kind = kind;
    }

    public abstract void addSuppressed(Throwable originalError, Throwable follower);

    public abstract void printAll(Throwable originalError);

    public abstract void printAll(Throwable originalError, PrintWriter writer);
}
