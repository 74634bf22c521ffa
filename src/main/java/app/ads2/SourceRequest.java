package app.ads2;

/** A request for the ad source of an app-open ad load. */
public interface SourceRequest {
}
