package app.ads2;

/** Settings of an ad response: whether the response came from the ad cache. */
public final class AdResponseSettings {
    public boolean usesCache;
}
