package ha;

/**
 * Stands in for a value of the in-app messaging SDK's dependency graph (a service holder). The graph's
 * providers (app.providers) only hand it on; they call no member of it.
 */
public interface ServiceHolder {
}
