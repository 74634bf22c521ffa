package app.ads2;

import java.util.Set;

/** Builds a new RequestEventRegistry from the bound request-event listeners on each get(). */
public final class ListenerFactoryProvider implements Provider2<RequestEventRegistry> {
    public Provider4<Set<Binding<EventSink>>> bindingsProvider;

    @Override
    public RequestEventRegistry get() {
        return new RequestEventRegistry(this.bindingsProvider.get());
    }
}
