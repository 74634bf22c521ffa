package resources;

/**
 * Stands in for a value of the in-app messaging SDK's dependency graph (a set of resources). The
 * graph's providers (app.inject) only hand it on; they call no member of it.
 */
public interface ResourceSet {
}
