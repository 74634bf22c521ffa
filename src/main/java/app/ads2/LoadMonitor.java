package app.ads2;

/** Watches the loads of an ad. */
public interface LoadMonitor {
}
