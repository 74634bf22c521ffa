/*
 * Starts each builder from the shared default DetailsMessage; the constructor argument is ignored.
 */
package app.flags;

/** Builds DetailsMessage messages. */
public final class DetailsMessageBuilder extends MessageBuilder<DetailsMessage, DetailsMessageBuilder> {
    public DetailsMessageBuilder(Object unused) {
        super(DetailsMessage.getDefaultInstance());
    }
}
