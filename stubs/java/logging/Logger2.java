package logging;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Logger2 {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }
}
