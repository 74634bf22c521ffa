package app.ads2;

/**
 * Takes a finished step's result. TaskDispatcher2 kind 14 forwards a future's value to it.
 */
public interface ResultCallback {
    void handleCallback(Object result);
}
