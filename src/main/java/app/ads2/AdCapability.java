package app.ads2;

/** An ad that is told when a click on it has been handled. */
public interface AdCapability {
    void onHandled();
}
