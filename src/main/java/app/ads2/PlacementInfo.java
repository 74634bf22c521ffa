package app.ads2;

/** Where a full-screen ad is placed. */
public interface PlacementInfo {
}
