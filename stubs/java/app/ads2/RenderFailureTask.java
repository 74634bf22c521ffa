package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RenderFailureTask implements Runnable {
    public boolean vertical;
    public int width;

    public RenderFailureTask(boolean vertical, int width) {
        this.vertical = vertical;
        this.width = width;
    }

    @Override
    public void run() {
    }
}
