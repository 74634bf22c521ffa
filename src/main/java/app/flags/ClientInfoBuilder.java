/*
 * Has no setters; the argument is ignored and editing starts from the default ClientInfoMessage.
 */
package app.flags;

/** Builds ClientInfoMessage messages. */
public final class ClientInfoBuilder extends MessageBuilder<ClientInfoMessage, ClientInfoBuilder> {
    public ClientInfoBuilder(Object unused) {
        super(ClientInfoMessage.getDefaultInstance());
    }
}
