package app.ads2;

/** The options an ad is rendered with. */
public interface RenderOptions {
}
