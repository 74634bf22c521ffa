package app.ads2;

/** Runs the view scans of an ad's viewability tracking. */
public interface ScanManager {

}
