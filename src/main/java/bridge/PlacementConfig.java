package bridge;

/**
 * How the full-screen overlay presents an ad: full screen and immersive or not, whether rotation
 * is locked, whether the close button is hidden (always, or while loading), and the delay before
 * the overlay moves on by itself (-1 for none).
 */
public final class PlacementConfig {
    public boolean fullscreen;
    public boolean immersive;
    public boolean lockRotation;
    public boolean hideCloseButton;
    public boolean hideCloseWhenLoading;
    public long delay;
}
