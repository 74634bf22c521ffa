package app.ads2;

import java.util.Set;

/** The listeners told when a full-screen ad is presented, each on its own executor. */
public class AdRewardRegistry extends ListenerRegistry<AdLifecycleListener> {
    public AdRewardRegistry(Set<Binding<AdLifecycleListener>> bindings) {
        super(bindings);
    }
}
