package core;

/**
 * Stands in for a module of the in-app messaging SDK that keeps no state; app.inject.ServiceFactory
 * (kind 2) takes it.
 */
public interface Function {
}
