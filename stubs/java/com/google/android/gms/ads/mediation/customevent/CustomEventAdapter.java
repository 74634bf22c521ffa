package com.google.android.gms.ads.mediation.customevent;

import mediation.LifecycleAdapter;

/**
 * Stands in for the ads SDK's adapter that runs a publisher's custom event class. No custom event
 * is bundled here, so it holds none to pause, resume or destroy.
 */
public final class CustomEventAdapter implements LifecycleAdapter {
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
