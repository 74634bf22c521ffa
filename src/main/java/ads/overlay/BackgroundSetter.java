package ads.overlay;

/** Sets the window background of the overlay activity its delegate runs. */
public final class BackgroundSetter {
    public final AdOverlayActivityDelegate delegate;

    public BackgroundSetter(AdOverlayActivityDelegate delegate) {
        this.delegate = delegate;
    }
}
