package app.ads2;

/** Listener of a native ad that the ad's request queue tells of events as a pair of values. */
public interface ClickListener extends PairListener, CustomEventListener {
}
