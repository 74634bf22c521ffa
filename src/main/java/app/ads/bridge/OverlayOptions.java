package app.ads.bridge;

/**
 * How a full-screen ad is to be shown, fixed when its overlay is launched: the display flags of the
 * ad's options (enabled, active, level), whether the device can show it, whether the overlay is
 * immersive, and the response's metrics and debug switches.
 */
public final class OverlayOptions {
    public final boolean enabled;
    public final boolean available;
    public final boolean active;
    public final float level;
    public final boolean overlayFlag;
    public final boolean enableMetrics;
    public final boolean enableDebug;

    public OverlayOptions(boolean enabled, boolean available, boolean active, float level, boolean overlayFlag,
            boolean enableMetrics, boolean enableDebug) {
        this.enabled = enabled;
        this.available = available;
        this.active = active;
        this.level = level;
        this.overlayFlag = overlayFlag;
        this.enableMetrics = enableMetrics;
        this.enableDebug = enableDebug;
    }
}
