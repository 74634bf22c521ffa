package app.ads2;

/** Supplies string to ServiceFactory. */
public interface StringProvider {
    boolean get();
}
