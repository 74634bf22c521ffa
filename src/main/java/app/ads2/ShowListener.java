package app.ads2;

/** Show listener: the calls SessionLoader and InterstitialLoader2 make on it. */
public interface ShowListener {
    Object onShowRejected();

    void onShowFailed(ErrorDetails error);
}
