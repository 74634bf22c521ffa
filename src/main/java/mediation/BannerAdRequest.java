package mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads.AdSize;

/** The request with which a banner (or interscroller) ad of a given size is loaded from an adapter. */
public final class BannerAdRequest extends MediationAdRequest {
    public final AdSize adSize;

    public BannerAdRequest(Context context, String bidResponse, Bundle serverParameters,
                           Bundle mediationExtras, boolean isTesting, Location location,
                           int childDirectedTag, int underAgeTag, String maxAdContentRating,
                           AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location,
                childDirectedTag, underAgeTag, maxAdContentRating, watermark);
        this.adSize = adSize;
    }
}
