package app.util;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Function {
    // Picks which function this instance stands for.
    public final int kind;

    public Function(int kind) {
        this.kind = kind;
    }
}
