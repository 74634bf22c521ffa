package app.ads2;

/**
 * The ad a render request yields: the registry its event listeners join, and what attaches its web
 * view.
 */
public interface AdResult {
    ListenerRegistry getEventSource();

    AdViewAttacher getViewAttacher();
}
