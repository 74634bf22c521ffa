package app.inject;

/**
 * A module of the in-app messaging graph that keeps no state; ProviderFactory (kind 0) takes it
 * and hands out the string source of a ServiceHolder.
 */
public interface StringSourceModule {
}
