package app.common;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Logger2 {
    // Picks which of the class's roles this instance plays.
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }
}
