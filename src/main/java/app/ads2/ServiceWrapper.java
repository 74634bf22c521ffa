package app.ads2;

/** A connection to a service that can be dropped. */
public interface ServiceWrapper {
    void disconnect();
}
