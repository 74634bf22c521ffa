package app.ads2;

/** Adapter registry, as AdWrapper and Session use it. */
public class AdapterRegistry {

}
