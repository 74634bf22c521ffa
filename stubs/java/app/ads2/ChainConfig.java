package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ChainConfig {
    public final DecoderConfig[] decoders;
    public final boolean enabled;

    public ChainConfig(DecoderConfig[] decoders, boolean enabled) {
        this.decoders = decoders;
        this.enabled = enabled;
    }
}
