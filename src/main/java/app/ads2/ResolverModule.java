package app.ads2;

/** Holds the module that gives the intent resolver its context. */
public class ResolverModule {
    public Object contextModule;
}
