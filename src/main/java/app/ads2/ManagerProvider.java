package app.ads2;

/** The dependency graph's node for the ad session manager. */
public interface ManagerProvider extends Provider4<AdSessionManager> {
}
