package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdapterEventListener implements Runnable {
    public final KitServiceHolder adapter;

    public AdapterEventListener(KitServiceHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
    }
}
