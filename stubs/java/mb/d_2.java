package mb;

/**
 * Stands in for the RPC library's channel: where calls to a service
 * host go. The in-app messaging graph only wraps it with interceptors and hands it on.
 */
public interface d_2 {
}
