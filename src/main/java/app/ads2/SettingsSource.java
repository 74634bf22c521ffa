package app.ads2;

/**
 * A source of the SDK's named settings, each read by name (the analytics reporter reads its
 * reporting tier through it).
 */
public interface SettingsSource extends NameResolver {
}
