package app.ads2;

/** Controller callback: the calls CallbackRelay makes on it. */
public interface ControllerCallback {
    Object onPaused();
}
