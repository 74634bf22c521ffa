package app.ads2;

/** The events a ListenerGroup hands to its listeners once an ad's view is attached. */
public final class ListenerEvents {
    private ListenerEvents() {
    }

    /** Tells one impression listener that the ad made its impression. */
    public static void fire(Object listener) {
        ((AdLoadListener) listener).onLoaded();
    }
}
