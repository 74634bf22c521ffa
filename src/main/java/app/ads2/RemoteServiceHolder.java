package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the signal-collecting adapter service of each ad unit, so that a refreshed service made by
 * serviceFactory replaces the earlier one and later requests reuse it.
 */
public final class RemoteServiceHolder {
    public AdSessionManager2 serviceFactory;
    public final Map<String, ServiceApi> services = new ConcurrentHashMap<>();

    /** The service last stored for the ad unit, or null when none was. */
    public ServiceApi getService(String adUnit) {
        return services.get(adUnit);
    }
}
