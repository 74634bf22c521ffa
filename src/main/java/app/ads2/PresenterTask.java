package app.ads2;

/** Posted to the main thread: takes the presenter's ad view out of its container. */
public final class PresenterTask implements Runnable {
    public final OverlayAdPresenter presenter;

    public PresenterTask(OverlayAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.removeFromParent();
    }
}
