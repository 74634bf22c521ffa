package app.ads2;

/** An ad prepared for a signals load: its component config and the events it reports through. */
public interface PreparedAd {
    /** The config of the ad's component; an ad prepared without one gives null. */
    default ComponentConfig getConfig() {
        return null;
    }

    /** Where the ad's events are emitted; an ad prepared without a component gives null. */
    default EventEmitter getEvents() {
        return null;
    }
}
