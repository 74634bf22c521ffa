package app.ads2;

/** Ad web settings, as SwitchMapper and AsyncCallDispatcher use it. */
public interface AdWebSettings extends SettingsHandle {
    /** The ad asked to close: the client hands it to its back handler. */
    void dispatchClose();

    /** Configures the client with the handlers of a message's web view; this one takes none of them. */
    default void configure(Object overlayController, Object eventListener, Object overlayInfo,
            Object clickListener, Object loadParams, boolean overrideUrlLoading, Object flags,
            Object linkHandler, Object filter, Object visibilityTracker,
            Object database, Object tracker, Object client, Object queue,
            Object messageListener, Object backHandler) {
    }
}
