package app.ads2;

/** A factory in the dependency graph: a provider that builds its value when asked. */
public interface Provider2<T> extends Provider4<T> {
}
