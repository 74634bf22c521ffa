package app.ads2;

/**
 * What a state receiver built for it (StateReceiver mode 5) tells when its broadcast arrives: probe
 * again, for the given reason (the receiver passes 3).
 */
public interface SignalProbe {
    void probe(int reason);
}
