package app.ads2;

/**
 * Told by the overlay launcher just before it starts the full-screen overlay activity; the launcher
 * also hands it to the overlay with the rest of the overlay's parameters.
 */
public interface OverlayStartListener {
    void onOverlayStart();
}
