package app.ads2;

/** Receives bridge messages; a mapper built on it passes its input through unchanged. */
public interface MessageSink {
}
