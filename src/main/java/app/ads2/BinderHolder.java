package app.ads2;

/** Holds the session manager that a provider binds for its users. */
public final class BinderHolder {
    public final AdSessionManager2 manager;

    public BinderHolder(AdSessionManager2 manager) {
        this.manager = manager;
    }
}
