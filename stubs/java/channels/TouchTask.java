package channels;

/**
 * Stands in for the RPC library's managed channel to a service host, as a TimingTask's builder
 * makes it. The in-app messaging graph only hands it on to its clients.
 */
public interface TouchTask {
}
