package app.ads2;

/**
 * Flags of the ad views, their viewability and their signals. As in ConfigKeys, each has no key,
 * as the code holds none for it, and reads its default: off, zero or empty.
 */
public final class Flags {
    public static final Flag<Boolean> viewabilityCheckFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> minVisiblePercent = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> reportAdIdFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> viewObserverFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> postToMainThreadFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> checkVisibleViews = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> responseInfoFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> CHUNKED_PAYLOAD = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> signalsEnabledFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> signalsRenderFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> TRACK_LOAD_STATS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> newQueryEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> fallbackToAdSize = Flag.booleanFlag(0, null, false);
    /** Requests of the tracker's own scheme go to the web view's tracker instead of the network. */
    public static final Flag<Boolean> trackerSchemeEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> overlayPageUrl = Flag.stringFlag(0, null, "");
    public static final Flag<String> requestPrefix = Flag.stringFlag(0, null, "");
    public static final Flag<String> prefixFlag = Flag.stringFlag(0, null, "");

    private Flags() {
    }
}
