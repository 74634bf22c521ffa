package app.ads2;

/** Holds the configuration key material that a signing snapshot holder is built with. */
public interface ConfigKeyHolder {
}
