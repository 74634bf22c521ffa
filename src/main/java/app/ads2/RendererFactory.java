package app.ads2;

/**
 * How far a seek may land from the requested position so that it can start at a key frame:
 * toleranceBeforeUs before and toleranceAfterUs after. DEFAULT is exact.
 */
public final class RendererFactory {
    public static final RendererFactory DEFAULT = new RendererFactory(0L, 0L);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public RendererFactory(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
