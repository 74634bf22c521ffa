package app.ads2;

import java.util.Set;

/** The listeners told when an ad records an impression, each on its own executor. */
public class AdImpressionRegistry extends ListenerRegistry<AdLoadListener> {
    public AdImpressionRegistry(Set<Binding<AdLoadListener>> bindings) {
        super(bindings);
    }
}
