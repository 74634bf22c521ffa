package app.measurement;

/** Work posted for later that can be called off before it runs. */
public interface PendingAction {
    void cancel();
}
