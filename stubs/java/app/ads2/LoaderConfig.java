package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class LoaderConfig {
    public Object host;
    public Object settings;
    public Object options;
}
