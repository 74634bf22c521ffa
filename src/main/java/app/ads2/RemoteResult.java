package app.ads2;

/** Remote result, as AdSession uses it. */
public class RemoteResult {
    public Object getDescription() {
        return null;
    }
}
