package app.ads2;

/**
 * An ad built for a web view: the registry its event listeners join, the receiver of the messages
 * its page sends, and what attaches its web view.
 */
public interface AdHolder2 {
    ListenerRegistry getEventSource();

    MessageReceiver getMessageReceiver();

    AdViewAttacher getViewAttacher();
}
