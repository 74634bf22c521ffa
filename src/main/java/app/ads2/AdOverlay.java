package app.ads2;

/** The full-screen overlay of an ad; it is told where it is placed. */
public interface AdOverlay {
    void setPlacement(PlacementInfo placement);
}
