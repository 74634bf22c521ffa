package ads.overlay;

/** Sets the window background of the overlay activity its delegate runs. */
public final class BackgroundSetter {
    public AdOverlayActivityDelegate delegate;
}
