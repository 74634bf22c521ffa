package app.ads2;

/** Provides the service info. */
public interface ServiceInfoProvider extends Provider4<ServiceInfo> {
}
