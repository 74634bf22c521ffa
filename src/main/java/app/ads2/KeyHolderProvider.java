package app.ads2;

/** The dependency graph's node for the request's key holder: get() and getHolder() both give it. */
public interface KeyHolderProvider extends Provider4<KeyHolder> {
    default KeyHolder getHolder() {
        return get();
    }
}
