package app.ads2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Collects values holder settings for AppOpenAdLoaderBase. */
public class ValuesHolderBuilder {
    public final Set<Binding> loadBindings = new HashSet<>();

    public final Set<Binding> impressionBindings = new HashSet<>();

    public final Set<Binding> clickBindings = new HashSet<>();

    public final Set<Binding> closeBindings = new HashSet<>();

    public final Set<Binding> openBindings = new HashSet<>();

    public final Set<Binding> eventBindings = new HashSet<>();

    public Object registry;

    public void addEventBinding(ListenerRegistry a0, Executor a1) {
    }

    public void addLoadBinding(ListenerRegistry a0, Executor a1) {
    }
}
