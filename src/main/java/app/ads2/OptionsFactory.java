package app.ads2;

/** Provides the options a signal is built from. */
public interface OptionsFactory extends Provider4<Object> {
}
