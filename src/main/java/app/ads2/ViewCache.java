package app.ads2;

import java.util.Set;

/** The listeners a native ad session tells of events on the ad's views, each on its own executor. */
public class ViewCache extends ListenerRegistry<ViewCacheCallback> {
    public ViewCache(Set<Binding<ViewCacheCallback>> bindings) {
        super(bindings);
    }
}
