package app.ads2;

/** App open request snapshot, as AppOpenAdLoaderBase uses it. */
public class AppOpenRequestSnapshot {
    public Object config;

    public AppOpenRequestSnapshot(Object a0) {
    }
}
