package app.ads2;

/** Supplies builder to ServiceFactory. */
public abstract class BuilderSource {
    public Object executor;
}
