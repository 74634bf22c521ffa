package app.ads2;

/** Told when the initialization of a mediation adapter starts. */
public interface InitTracker {
    void onStart(String adapterName);
}
