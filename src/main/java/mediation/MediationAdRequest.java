package mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * What every format's load request hands an adapter: the context, the bid response (empty for a
 * waterfall load), the server parameters, the adapter's own extras from the publisher, the test
 * flag, the location, the child-directed and under-age tags, the content rating and the watermark.
 */
public abstract class MediationAdRequest {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTesting;
    public final Location location;
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxAdContentRating;
    public final String watermark;

    protected MediationAdRequest(Context context, String bidResponse, Bundle serverParameters,
                                 Bundle mediationExtras, boolean isTesting, Location location,
                                 int childDirectedTag, int underAgeTag, String maxAdContentRating,
                                 String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
