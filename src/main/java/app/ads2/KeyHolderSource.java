package app.ads2;

/** Supplies key holder to ServiceFactory4. */
public interface KeyHolderSource {
    KeyHolder getKeyHolder();
}
