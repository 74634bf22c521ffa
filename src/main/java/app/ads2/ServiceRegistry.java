package app.ads2;

/** Service registry, as SessionCache and MobileAdsSettings use it. */
public abstract class ServiceRegistry<T, U> {
    public static Object instance;

    /** The adapter registered under the id with its listener, made with the given settings. */
    public AdapterEntry fetch(String id, org.json.JSONObject params) throws ServiceException {
        return null;
    }
}
