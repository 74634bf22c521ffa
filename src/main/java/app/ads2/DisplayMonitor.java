package app.ads2;

/** Watches the display an ad is shown on. */
public interface DisplayMonitor {
}
