package tasks;

import app.ads2.AdInstance;
import app.ads2.AdViewSession;

/** Posted to the main thread: unbinds the ad from the session's views. */
public final class HideAdRunnable implements Runnable {
    public final AdViewSession session;
    public final AdInstance ad;

    public HideAdRunnable(AdViewSession session, AdInstance ad) {
        this.session = session;
        this.ad = ad;
    }

    @Override
    public final void run() {
        session.cleanUpAd(ad);
    }
}
