package app.ads2;

/**
 * What an ad component built for a full-screen overlay is given (AsyncChain kind 4): the presenter
 * that shows the overlay once its parcel is known, and the overlay's extras, which may be null.
 */
public final class OverlayModule {
    public final OverlayPresenter presenter;
    public final OverlayExtras extras;

    public OverlayModule(OverlayPresenter presenter, OverlayExtras extras) {
        this.presenter = presenter;
        this.extras = extras;
    }
}
