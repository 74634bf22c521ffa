package app.ads2;

/**
 * Builder handed out by the messages that create it; kind tells which of those messages it
 * builds.
 */
public final class ProtoBuilder {
    public final int kind;

    public ProtoBuilder(int kind) {
        this.kind = kind;
    }
}
