package app.ads2;

/** Where a full-screen ad is placed; kind is 1-based, 0 meaning unset. */
public class PlacementInfo {
    public int kind;
}
