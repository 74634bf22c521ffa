package app.ads2;

/**
 * Hands a future's outcome to a page-load listener: CallbackAdapter kind 16 tells it true on
 * success and false on failure.
 */
public final class PageLoadRelay {
    public PageLoadListener delegate;
}
