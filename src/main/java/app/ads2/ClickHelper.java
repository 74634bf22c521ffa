package app.ads2;

import java.util.Set;

/** The listeners a native ad session tells when the ad is clicked, each on its own executor. */
public class ClickHelper extends ListenerRegistry<AdEventCallback> {
    public ClickHelper(Set<Binding<AdEventCallback>> bindings) {
        super(bindings);
    }
}
