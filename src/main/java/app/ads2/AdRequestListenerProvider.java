package app.ads2;

/** The dependency graph's node for the ad request listener. */
public interface AdRequestListenerProvider extends Provider4<AdRequestListener> {
}
