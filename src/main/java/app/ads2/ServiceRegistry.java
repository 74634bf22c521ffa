package app.ads2;

/** Service registry, as SessionCache and MobileAdsSettings use it. */
public abstract class ServiceRegistry<T, U> {
    public static Object instance;
}
