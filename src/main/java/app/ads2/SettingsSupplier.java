package app.ads2;

/** The dependency graph's node for the client id string that request URLs carry. */
public interface SettingsSupplier extends Provider4<String> {
}
