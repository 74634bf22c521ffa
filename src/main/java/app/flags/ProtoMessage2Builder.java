/*
 * Builder of ProtoMessage2 that starts from its registered default instance and ignores its
 * constructor argument.
 */
package app.flags;

/** Builds ProtoMessage2 messages. */
public final class ProtoMessage2Builder extends MessageBuilder<ProtoMessage2, ProtoMessage2Builder> {
    public ProtoMessage2Builder(Object unused) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
