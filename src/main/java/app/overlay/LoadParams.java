package app.overlay;

/**
 * The listener an ad's web view client is configured with for the ad leaving the app; the client
 * keeps it and hands it on to the full-screen overlays it opens, which configure their own web view
 * with it. Nothing here calls it, so it declares no method.
 */
public interface LoadParams {
}
