/*
 * Forwards each Listener callback to the bindings held by the ListenerRegistry base by giving
 * notifyListeners a per-target action; onPayload first wraps its payload in a DelegateWrapper.
 */
package app.ads2;

import java.util.Set;

public final class CompositeListener extends ListenerRegistry<Listener>
    implements Listener {
  public CompositeListener(Set<Binding<Listener>> data) {
    super(data);
  }

  @Override
  public final void onPayload(AdKeyVersion payload) {
    notifyListeners(new DelegateWrapper(payload));
  }

  @Override
  public final void onUpdate() {
    notifyListeners((Listener target) -> target.onUpdate());
  }

  @Override
  public final synchronized void onEvent() {
    notifyListeners((Listener target) -> target.onEvent());
  }
}
