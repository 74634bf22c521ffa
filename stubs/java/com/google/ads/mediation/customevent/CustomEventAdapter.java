package com.google.ads.mediation.customevent;

import com.google.ads.mediation.a_2;

import app.customevent.CustomEventExtrasBase;
import app.mediation.LegacyNetworkAdapter;

/**
 * Stands in for the ads SDK's legacy adapter that runs a publisher's custom event class. Its
 * extras are the publisher's CustomEventExtrasBase; it names no server parameters class, so the
 * wrapper hands it none. No custom event is bundled here, so there is nothing to destroy.
 */
public final class CustomEventAdapter implements LegacyNetworkAdapter<CustomEventExtrasBase, a_2> {
    @Override
    public void destroy() {
    }

    @Override
    public Class<CustomEventExtrasBase> getAdditionalParametersType() {
        return CustomEventExtrasBase.class;
    }

    @Override
    public Class<a_2> getServerParametersType() {
        return null;
    }
}
