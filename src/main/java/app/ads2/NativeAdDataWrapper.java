package app.ads2;

import android.os.Bundle;

import velmetro.NativeAdData;

/** Exposes the native ad data a legacy adapter loaded through the mapper calls the SDK makes. */
public final class NativeAdDataWrapper implements NativeAdMapperRemote {
    public final NativeAdData data;

    public NativeAdDataWrapper(NativeAdData data) {
        this.data = data;
    }

    @Override
    public String getHeadline() {
        return data.headline;
    }

    @Override
    public String getBody() {
        return data.body;
    }

    @Override
    public String getCallToAction() {
        return data.callToAction;
    }

    @Override
    public String getAdvertiser() {
        return data.advertiser;
    }

    /** A missing rating reads as -1. */
    @Override
    public double getStarRating() {
        return data.starRating != null ? data.starRating : -1.0;
    }

    @Override
    public String getStore() {
        return data.store;
    }

    @Override
    public String getPrice() {
        return data.price;
    }

    @Override
    public Bundle getExtras() {
        return data.extras;
    }

    @Override
    public boolean getOverrideClickHandling() {
        return data.overrideClickRecording;
    }

    @Override
    public boolean getOverrideImpressionRecording() {
        return data.overrideImpressionRecording;
    }
}
