package mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads2.NativeAdOptions;

/** The request with which a native ad is loaded from an adapter, with the publisher's native options. */
public final class NativeAdRequest extends MediationAdRequest {
    public final NativeAdOptions nativeAdOptions;

    public NativeAdRequest(Context context, String bidResponse, Bundle serverParameters,
                           Bundle mediationExtras, boolean isTesting, Location location,
                           int childDirectedTag, int underAgeTag, String maxAdContentRating,
                           String watermark, NativeAdOptions nativeAdOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location,
                childDirectedTag, underAgeTag, maxAdContentRating, watermark);
        this.nativeAdOptions = nativeAdOptions;
    }
}
