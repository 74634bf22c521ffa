package app.ads2;

/** Supplies a string (a native ad's session name) to ServiceFactory. */
public interface StringProvider {
    String get();
}
