package app.ads2;

/** Supplies values to ServiceFactory4 and ModuleFactory2. */
public abstract class ValuesSource {
    public ValuesHolder values;

    public ValuesHolder holder;
}
