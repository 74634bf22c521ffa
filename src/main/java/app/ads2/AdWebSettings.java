package app.ads2;

/** Ad web settings, as SwitchMapper and AsyncCallDispatcher use it. */
public interface AdWebSettings {
    /** The ad asked to close: the client hands it to its back handler. */
    void dispatchClose();
}
