package app.ads2;

/** Listener of a banner ad's events, kept with the listener proxy that reports its load errors. */
public interface BannerListener {
}
