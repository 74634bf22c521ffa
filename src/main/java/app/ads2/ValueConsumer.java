package app.ads2;

/** Takes one value that an event delivers. */
public interface ValueConsumer {
    void dispatch(Object value);
}
