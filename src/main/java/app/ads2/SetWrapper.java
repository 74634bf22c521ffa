package app.ads2;

import java.util.Set;

/**
 * The ad-opened listeners bound for one component, as one listener: opening the ad tells each
 * bound listener on its own executor.
 */
public final class SetWrapper extends ListenerRegistry<AdEventListener> implements AdEventListener {
    public SetWrapper(Set<Binding<AdEventListener>> bindings) {
        super(bindings);
    }

    @Override
    public final void onAdOpened() {
        notifyListeners(AdEventListener::onAdOpened);
    }
}
