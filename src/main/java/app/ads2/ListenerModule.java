package app.ads2;

/** Module of an ad component: gives the component the listener its adapter's events go to. */
public final class ListenerModule<L> {
    public final L listener;

    public ListenerModule(L listener) {
        this.listener = listener;
    }
}
