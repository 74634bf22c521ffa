package app.ads2;

import java.util.List;

/** The local side of a native ad's attribution binder: its text and its images, answered as given. */
public final class ServiceListing extends RemoteStub {
    public final String name;
    public final List<AdBannerInfo> services;

    public ServiceListing(String name, List<AdBannerInfo> services) {
        this.name = name;
        this.services = services;
    }

    @Override
    public String getToken() {
        return name;
    }

    @Override
    public List<AdBannerInfo> getItems() {
        return services;
    }
}
