package app.ads2;

/** Module of an ad component that provides the renderer of the ad's view. */
public interface RendererModule {

}
