package app.ads2;

/** The engine that renders an ad view once the view bridge has it. */
public interface RenderEngine {
    void start();
}
