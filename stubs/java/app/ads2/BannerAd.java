package app.ads2;

import android.content.Context;
import android.view.View;

/** Stands in for a part of the ads SDK that the project does not hold. */
public abstract class BannerAd extends BannerLoader {
    public View adView;

    public BannerAd(AdSessionManager parts, Context context) {
        super(parts, context);
    }
}
