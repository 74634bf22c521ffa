package app.ads2;

/**
 * An ad loaded through a mediation adapter: the listeners of its events, the delegate the
 * adapter's listener forwards to, and the ad itself.
 */
public interface AdapterComponent {
    ListenerRegistry getEventSource();

    ListenerDelegate getDelegate();

    /** The loaded ad. */
    Object getResult();
}
