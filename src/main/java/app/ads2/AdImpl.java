package app.ads2;

/** The implementation ImplLoader falls back to when none can be loaded by name. */
public class AdImpl {
}
