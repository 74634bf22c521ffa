package app.overlay;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class UnhandledPathTask implements Runnable {
    public String path;

    public UnhandledPathTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
    }
}
