package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TextSink {
    public final Object lock = new Object();
    public int pendingCount;

    public void submit(String text, boolean fromWeb, float x, float y, int width, int height) {
    }
}
