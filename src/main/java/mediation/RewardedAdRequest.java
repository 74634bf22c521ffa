package mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** The request with which a rewarded (or rewarded interstitial) ad is loaded from a mediation adapter. */
public final class RewardedAdRequest extends MediationAdRequest {
    public RewardedAdRequest(Context context, String bidResponse, Bundle serverParameters,
            Bundle mediationExtras, boolean isTesting, Location location, int childDirectedTag,
            int underAgeTag, String maxAdContentRating, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location,
                childDirectedTag, underAgeTag, maxAdContentRating, watermark);
    }
}
