package app.ads2;

import java.util.Set;

/** The listeners told when a rewarded ad's video starts and completes, each on its own executor. */
public class AppEventListeners extends ListenerRegistry<AdRewardListener> {
    public AppEventListeners(Set<Binding<AdRewardListener>> bindings) {
        super(bindings);
    }
}
