package app.ads2;

/** One state change a ConsentChangeListener receives: whether the state is now active. */
public final class ConsentChangeData {
    public final boolean isActive;

    public ConsentChangeData(boolean isActive) {
        this.isActive = isActive;
    }
}
