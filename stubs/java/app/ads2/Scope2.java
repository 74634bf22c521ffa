package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Scope2 implements java.util.concurrent.Executor {
    public Initializer initializer;

    public Scope2() {
    }

    public Scope2(Initializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void execute(Runnable command) {
    }
}
