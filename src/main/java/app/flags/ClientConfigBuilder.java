/*
 * Has no setters; the argument is ignored and editing starts from the default ClientConfig.
 */
package app.flags;

/** Builds ClientConfig messages. */
public final class ClientConfigBuilder extends MessageBuilder<ClientConfig, ClientConfigBuilder> {
    public ClientConfigBuilder(Object unused) {
        super(ClientConfig.getDefaultInstance());
    }
}
