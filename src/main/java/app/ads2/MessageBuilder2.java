package app.ads2;

/**
 * Builder handed out by the messages that create it; kind tells which of those messages it
 * builds.
 */
public final class MessageBuilder2 {
    public final int kind;

    public MessageBuilder2(int kind) {
        this.kind = kind;
    }
}
