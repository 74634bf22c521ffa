package app.ads2;

/** Holds the stored config message; setConfig replaces it with what the builder holds. */
public interface ConfigStore {
    CryptoConfigProto getConfig();

    void setConfig(ConfigBuilder builder);
}
