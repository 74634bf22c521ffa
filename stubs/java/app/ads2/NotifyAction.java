package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class NotifyAction implements EventCallback<EventListener> {
    public static final NotifyAction INSTANCE = new NotifyAction();

    @Override
    public void accept(EventListener listener) {
    }
}
