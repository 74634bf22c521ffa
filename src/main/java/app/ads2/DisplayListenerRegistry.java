package app.ads2;

/** The listeners told when a full-screen ad fails to show. */
public class DisplayListenerRegistry extends ListenerBag<Object> {
    /** Tells each listener that the ad could not be shown, with the exception's error, as the repeat-show path of InterstitialLoader2 does. */
    public final void onAdFailedToShow(AdShowException error) {
        notifyListeners(new ShowFailure(error.error, 0));
    }
}
