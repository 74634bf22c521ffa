package app.ads2;

/** Told when the shake detectors count the configured number of shakes (ConsentManager is one). */
public interface ShakeListener {
}
