package app.common;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Logger2 {
    // Picks which object of the merged class this instance stands for.
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }
}
