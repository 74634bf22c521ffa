/*
 * Has no setters; the argument is ignored and editing starts from RequestMessage's default
 * instance.
 */
package app.flags;

/** Builds RequestMessage messages. */
public final class ConfigResult extends MessageBuilder<RequestMessage, ConfigResult> {
    public ConfigResult(Object unused) {
        super(RequestMessage.getDefaultInstance());
    }
}
