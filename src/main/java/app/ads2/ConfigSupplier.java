package app.ads2;

/** Gives the config result known now. */
public interface ConfigSupplier {
    AdConfigResult get();
}
