package app.ads2;

/**
 * The owner of a stream that is handed to readers through a pipe; the dispatcher built for it
 * copies the stream it is given into a new pipe and returns the read side.
 */
public interface PipeSource {
}
