package app.ads2;

/** Something with a lifecycle that is opened before its values are read. */
public interface LifecycleHost {
    void open();
}
