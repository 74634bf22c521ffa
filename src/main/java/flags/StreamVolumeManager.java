package flags;

/** A call that gives a value; CoreUtils.callClearingIdentity runs it, again without the caller's identity when it is denied. */
public interface StreamVolumeManager<V> {
    V call();
}
