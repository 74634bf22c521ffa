/*
 * Merges each received bundle into one shared extras bundle, then notifies the registered
 * ExtrasListeners.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Set;

public final class BundleNotifier extends ListenerRegistry<ExtrasListener> implements BundleListener {
    public final Bundle extras = new Bundle();

    public BundleNotifier(Set<Binding<ExtrasListener>> set) {
        super(set);
    }

    @Override // app.ads2.BundleListener
    public final void onBundleReceived(final String name, final Bundle bundle) {
        // Locking keeps each merge paired with its notification when bundles arrive concurrently.
        synchronized (this) {
            this.extras.putAll(bundle);
            notifyListeners(ExtrasListener::onExtrasUpdated);
        }
    }
}
