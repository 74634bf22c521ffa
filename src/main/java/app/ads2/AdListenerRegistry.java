package app.ads2;

import java.util.Set;

/** The listeners told when the user clicks the ad, each on its own executor. */
public class AdListenerRegistry extends ListenerRegistry<AdEventCallback> {
    public AdListenerRegistry(Set<Binding<AdEventCallback>> bindings) {
        super(bindings);
    }
}
