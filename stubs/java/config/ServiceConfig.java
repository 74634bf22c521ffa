package config;

/**
 * Stands in for a value of the in-app messaging SDK's dependency graph (its service settings). The
 * graph's providers (app.inject) only hand it on or wrap it; they call no member of it.
 */
public interface ServiceConfig {
}
