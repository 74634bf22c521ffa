package app.ads2;

/** Extra settings an overlay ad component may be built with (OverlayModule); AsyncChain passes none. */
public interface OverlayExtras {
}
