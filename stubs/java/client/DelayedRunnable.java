package client;

import app.ads2.MobileAdsSettings;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DelayedRunnable implements Runnable {
    public MobileAdsSettings settings;

    public DelayedRunnable(MobileAdsSettings settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
    }
}
