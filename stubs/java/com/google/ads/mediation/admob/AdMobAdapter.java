package com.google.ads.mediation.admob;

import mediation.LifecycleAdapter;

/**
 * Stands in for the ads SDK's own mediation adapter. Callers construct it, wrap it like any other
 * adapter, and use its class name as the key of its network extras; it serves no ads, so there is
 * nothing for it to pause, resume or destroy.
 */
public final class AdMobAdapter implements LifecycleAdapter {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
