package app.ads2;

/** One state change a ConsentChangeListener receives: whether the state is now active. */
public final class ConsentChangeData {
    public boolean isActive;
}
