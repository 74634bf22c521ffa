package mb;

/**
 * Stands in for a value of the in-app messaging SDK's dependency graph (a dispatcher handle). The graph's
 * providers (app.providers) only hand it on; they call no member of it.
 */
public interface DispatcherHandle {
}
