package app.ads2;

/**
 * Builder handed out by the messages that create it; kind tells which of those messages it
 * builds.
 */
public final class KeyMetadataBuilder {
    public final int kind;

    public KeyMetadataBuilder(int kind) {
        this.kind = kind;
    }
}
