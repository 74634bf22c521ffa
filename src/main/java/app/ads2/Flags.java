package app.ads2;

/**
 * Flags of the ad views, their viewability and their signals. As in ConfigKeys, each is keyed by
 * its own field name and defaults to off, zero or empty, so a value stored under the name is what
 * turns one on.
 */
public final class Flags {
    public static final Flag<Boolean> viewabilityCheckFlag = Flag.booleanFlag(0, "viewabilityCheckFlag", false);
    public static final Flag<Integer> minVisiblePercent = Flag.intFlag(0, "minVisiblePercent", 0);
    public static final Flag<Boolean> reportAdIdFlag = Flag.booleanFlag(0, "reportAdIdFlag", false);
    public static final Flag<Boolean> viewObserverFlag = Flag.booleanFlag(0, "viewObserverFlag", false);
    public static final Flag<Boolean> postToMainThreadFlag = Flag.booleanFlag(0, "postToMainThreadFlag", false);
    public static final Flag<Boolean> checkVisibleViews = Flag.booleanFlag(0, "checkVisibleViews", false);
    public static final Flag<Boolean> responseInfoFlag = Flag.booleanFlag(0, "responseInfoFlag", false);
    public static final Flag<Boolean> CHUNKED_PAYLOAD = Flag.booleanFlag(0, "CHUNKED_PAYLOAD", false);
    public static final Flag<Boolean> signalsEnabledFlag = Flag.booleanFlag(0, "signalsEnabledFlag", false);
    public static final Flag<Boolean> signalsRenderFlag = Flag.booleanFlag(0, "signalsRenderFlag", false);
    public static final Flag<Boolean> TRACK_LOAD_STATS = Flag.booleanFlag(0, "TRACK_LOAD_STATS", false);
    public static final Flag<Boolean> newQueryEnabled = Flag.booleanFlag(0, "newQueryEnabled", false);
    public static final Flag<Boolean> fallbackToAdSize = Flag.booleanFlag(0, "fallbackToAdSize", false);
    /** Requests of the tracker's own scheme go to the web view's tracker instead of the network. */
    public static final Flag<Boolean> trackerSchemeEnabled = Flag.booleanFlag(0, "trackerSchemeEnabled", false);
    public static final Flag<String> overlayPageUrl = Flag.stringFlag(0, "overlayPageUrl", "");
    public static final Flag<String> requestPrefix = Flag.stringFlag(0, "requestPrefix", "");
    public static final Flag<String> prefixFlag = Flag.stringFlag(0, "prefixFlag", "");

    private Flags() {
    }
}
