package app.ads2;

/** Told that the ad it listens to was clicked. */
public interface ClickAction {
    void run();
}
