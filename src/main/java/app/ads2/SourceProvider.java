package app.ads2;

/** Hands out the source a set of signal names is chosen by. */
public interface SourceProvider {
    Source getSource();
}
