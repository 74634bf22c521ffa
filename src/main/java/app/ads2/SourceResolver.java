package app.ads2;

/** Finds the ad source that answers a source request. */
public interface SourceResolver {
    AdSource resolve(SourceRequest request);
}
