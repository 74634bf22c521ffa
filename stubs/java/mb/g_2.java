package mb;

/**
 * Stands in for the RPC library's client interceptor: something placed
 * in front of a channel that sees each call on its way out.
 */
public interface g_2 {
}
