package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ServiceBinding {
    public ServiceSettings serviceSettings;
    public ServiceProvider serviceProvider;
    public ServiceInfo serviceInfo;

    public ServiceBinding(ServiceSettings serviceSettings, ServiceProvider serviceProvider, ServiceInfo serviceInfo) {
        this.serviceSettings = serviceSettings;
        this.serviceProvider = serviceProvider;
        this.serviceInfo = serviceInfo;
    }
}
