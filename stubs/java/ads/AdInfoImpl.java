package ads;

import app.ads2.RequestParams;
import app.ads2.SizeParams;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class AdInfoImpl implements AdInfo {
    public final RequestParams requestParams;
    public final String adUnitId;
    public final int width;
    public final int format;
    public final SizeParams sizeParams;

    public AdInfoImpl(RequestParams requestParams, String adUnitId, int width, int format, SizeParams sizeParams) {
        this.requestParams = requestParams;
        this.adUnitId = adUnitId;
        this.width = width;
        this.format = format;
        this.sizeParams = sizeParams;
    }
}
