package flags;

/** A call that CoreUtils.callClearingIdentity runs, and runs again under the app's own identity when denied. */
public interface StreamVolumeManager<V> {
    V call();
}
