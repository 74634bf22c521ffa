package app.ads2;

/** Told how a pending result ended: dispatch with its value, or onFailure with its error. */
public interface EventConsumer {
    void dispatch(Object value);

    void onFailure(Throwable error);
}
