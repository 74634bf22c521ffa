package bridge;

/**
 * How the full-screen overlay presents an ad: full screen and immersive or not, whether rotation
 * is locked, whether the close button is hidden (always, or while loading), and the delay before
 * the overlay moves on by itself (-1 for none).
 */
public final class PlacementConfig {
    public final boolean fullscreen;
    public final boolean immersive;
    public final boolean lockRotation;
    public final boolean hideCloseButton;
    public final boolean hideCloseWhenLoading;
    public final long delay;

    public PlacementConfig(boolean fullscreen, boolean immersive, boolean lockRotation, boolean hideCloseButton,
            boolean hideCloseWhenLoading, long delay) {
        this.fullscreen = fullscreen;
        this.immersive = immersive;
        this.lockRotation = lockRotation;
        this.hideCloseButton = hideCloseButton;
        this.hideCloseWhenLoading = hideCloseWhenLoading;
        this.delay = delay;
    }
}
