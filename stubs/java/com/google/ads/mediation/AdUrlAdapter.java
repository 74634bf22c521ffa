package com.google.ads.mediation;

/**
 * Stands in for the ads SDK's bundled adapter that loads an ad from a URL. Callers construct it
 * and hand it to the mediation wrapper, which follows its host's lifecycle through it; no adapter
 * is bundled here, so it serves no ads and only keeps the lifecycle state it is told.
 */
public final class AdUrlAdapter extends AbstractAdViewAdapter implements mediation.LifecycleAdapter {
    public boolean paused;
    public boolean destroyed;

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
    }
}
