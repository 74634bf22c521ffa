package app.ads2;

/** Renders an ad session; only one is started at a time. */
public interface ControllerAdapter {
    void start();

    void stop();
}
