package app.ads2;

/** The dependency graph's node for the request handler of a signal task. */
public interface SignalSourceProvider extends Provider4<RequestHandler> {
}
