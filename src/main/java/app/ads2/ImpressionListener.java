package app.ads2;

/** Impression listener: SessionLoader sets it as the overlay events listener. */
public interface ImpressionListener extends ads.overlay.AdOverlayEvents {
}
