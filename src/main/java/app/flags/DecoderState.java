package app.flags;

/** The state a schema parse carries: the extension registry it was given. */
public final class DecoderState {
    public final ParseRegistry registry;

    public DecoderState(ParseRegistry registry) {
        this.registry = registry;
    }
}
