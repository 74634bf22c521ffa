package app.ads2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The listener bindings of one ad request by kind code (2 the plain listeners, 4 to 12 the chain's
 * kinds in stage order; kinds the chain has no set for stay empty), fixed when built from a
 * ListenerChain. It also keeps what the request's components share: the key set read once and
 * the measurement manager.
 */
public final class ValuesHolder {
    public final Set<Binding<?>> valueForType2;
    public final Set<Binding<?>> valueForType4;
    public final Set<Binding<?>> valueForType5;
    public final Set<Binding<?>> valueForType6;
    public final Set<Binding<?>> valueForType7;
    public final Set<Binding<?>> valueForType8;
    public final Set<Binding<?>> valueForType9;
    public final Set<Binding<?>> valueForType10;
    public final Set<Binding<?>> valueForType11;
    public final Set<Binding<?>> valueForType12;
    public final Set<Binding<?>> valueForType13 = Collections.emptySet();
    public final Set<Binding<?>> valueForType14 = Collections.emptySet();
    public final Set<Binding<?>> valueForType15 = Collections.emptySet();
    public final Set<Binding<?>> valueForType16 = Collections.emptySet();
    public SetWrapper cache;
    public MeasurementManager measurementManager;

    public ValuesHolder(ListenerChain chain) {
        // Copies, so bindings added to the chain later do not reach this holder.
        this.valueForType2 = new HashSet<>(chain.listeners);
        this.valueForType4 = new HashSet<>(chain.loadBindings);
        this.valueForType5 = new HashSet<>(chain.impressionBindings);
        this.valueForType6 = new HashSet<>(chain.clickBindings);
        this.valueForType7 = new HashSet<>(chain.closeBindings);
        this.valueForType8 = new HashSet<>(chain.openBindings);
        this.valueForType9 = new HashSet<>(chain.eventBindings);
        this.valueForType10 = new HashSet<>(chain.stageGBindings);
        this.valueForType11 = new HashSet<>(chain.stageHBindings);
        this.valueForType12 = new HashSet<>(chain.stageIBindings);
    }
}
