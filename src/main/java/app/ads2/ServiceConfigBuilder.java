package app.ads2;

/** Builder of the ServiceConfig message; the creating message attaches itself (see MessageBuilder). */
public final class ServiceConfigBuilder extends MessageBuilder<ServiceConfig, ServiceConfigBuilder> {
    public ServiceConfigBuilder(Object kind) {
        super(kind);
    }
}
