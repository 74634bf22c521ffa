package keys;

/**
 * Stands in for the in-app messaging SDK's module of its service host. It keeps no state; the
 * provider that takes it (app.inject.ServiceFactory kind 0) gives the host name.
 */
public interface KeySource {
}
