package app.ads2;

/**
 * The reward call handed to each full-screen listener of an {@link AdRewardRegistry}: it tells the
 * listener the reward item and the two values the sender captured (kind 0 is the reward call,
 * the only one the sender makes).
 */
public final class ConfigEvent implements EventCallback<AdLifecycleListener> {
    public final Ad item;
    public final String key;
    public final String scope;
    public final int kind;

    public ConfigEvent(Ad item, String key, String scope, int kind) {
        this.item = item;
        this.key = key;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final void accept(AdLifecycleListener listener) {
        listener.onRewarded(item, key, scope);
    }
}
