package app.ads2;

/** Told when a load fails, with the reason. */
public interface FailureHandler {
    void fail(LoadFailure failure);
}
