package zb;

/**
 * Stands in for a value of the in-app messaging SDK's dependency graph (a source of values of one type).
 * The graph's providers (app.providers) only hand it on; they call no member of it.
 */
public interface StringSource<T> {
}
