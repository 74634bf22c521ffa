/*
 * Builder of ScoredNode that starts from that message's default instance.
 */
package app.flags;

/** Builds ScoredNode messages. */
public final class ScoredNodeBuilder extends MessageBuilder<ScoredNode, ScoredNodeBuilder> {
    public ScoredNodeBuilder() {
        super(ScoredNode.getDefaultInstance());
    }
}
