package app.ads2;

/** Runs an AdLoader2 load off the calling thread. Kind 0 loads the ads. */
public class LoaderTask implements Runnable {
    public final AdLoader2 loader;
    public final int kind;

    public LoaderTask(AdLoader2 loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.loadAds();
    }
}
