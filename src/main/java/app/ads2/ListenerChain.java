package app.ads2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Collects the listeners of one ad request, each bound to the executor it is called on, in one set
 * per listener kind; a ValuesHolder is built from it. The stages name the kinds in order: A load,
 * B impression, C click, D close, E open, F event, then G, H and I (compact callers bind only A and F,
 * as others bind only load and event).
 */
public final class ListenerChain {
    public final Set<Binding<?>> listeners = new HashSet<>();
    public final Set<Binding<?>> loadBindings = new HashSet<>();
    public final Set<Binding<?>> impressionBindings = new HashSet<>();
    public final Set<Binding<?>> clickBindings = new HashSet<>();
    public final Set<Binding<?>> closeBindings = new HashSet<>();
    public final Set<Binding<?>> openBindings = new HashSet<>();
    public final Set<Binding<?>> eventBindings = new HashSet<>();
    public final Set<Binding<?>> stageGBindings = new HashSet<>();
    public final Set<Binding<?>> stageHBindings = new HashSet<>();
    public final Set<Binding<?>> stageIBindings = new HashSet<>();
    // The registry the bindings notify, when the caller made one for this request.
    public ListenerRegistry registry;

    public final void addLoadBinding(Object listener, Executor executor) {
        loadBindings.add(new Binding<>(listener, executor));
    }

    public final void addEventBinding(Object listener, Executor executor) {
        eventBindings.add(new Binding<>(listener, executor));
    }

    public final void stageA(Object listener, Executor executor) {
        addLoadBinding(listener, executor);
    }

    public final void stageB(Object listener, Executor executor) {
        impressionBindings.add(new Binding<>(listener, executor));
    }

    public final void stageC(Object listener, Executor executor) {
        clickBindings.add(new Binding<>(listener, executor));
    }

    public final void stageD(Object listener, Executor executor) {
        closeBindings.add(new Binding<>(listener, executor));
    }

    public final void stageE(Object listener, Executor executor) {
        openBindings.add(new Binding<>(listener, executor));
    }

    public final void stageF(Object listener, Executor executor) {
        addEventBinding(listener, executor);
    }

    public final void stageG(Object listener, Executor executor) {
        stageGBindings.add(new Binding<>(listener, executor));
    }

    public final void stageH(Object listener, Executor executor) {
        stageHBindings.add(new Binding<>(listener, executor));
    }

    public final void stageI(Object listener, Executor executor) {
        stageIBindings.add(new Binding<>(listener, executor));
    }
}
