package app.ads2;

/** Supplies int to ServiceFactory4. */
public interface IntSource {
    Object getValue();
}
