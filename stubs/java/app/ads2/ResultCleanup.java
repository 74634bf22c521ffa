package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ResultCleanup implements Runnable {
    public final ResultHolder holder;
    public final int kind;

    public ResultCleanup(ResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
