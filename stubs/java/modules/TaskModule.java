package modules;

/**
 * Stands in for the in-app messaging SDK's module of its service channel. It keeps no state; the
 * provider that takes it (app.inject.ProviderFactory) builds the channel.
 */
public interface TaskModule {
}
