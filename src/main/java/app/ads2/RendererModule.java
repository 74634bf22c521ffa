package app.ads2;

/** Renderer module, as AdLoadBuilder uses it. */
public class RendererModule {

}
