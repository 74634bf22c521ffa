package ads.overlay;

/**
 * A module of the in-app messaging graph that keeps no state; its providers (app.inject
 * ProviderFactory kind 3 and ContextProvider) build the file stores from the application.
 */
public interface OverlayModule {
}
