package app.ads2;

/** Builder of the NetworkConfig message; the creating message attaches itself (see MessageBuilder). */
public final class NetworkConfigBuilder extends MessageBuilder<NetworkConfig, NetworkConfigBuilder> {
    public NetworkConfigBuilder(Object kind) {
        super(kind);
    }
}
