package app.ads2;

import android.os.Bundle;

/** The assets of a native ad that a legacy adapter mapped, as the SDK reads them to render the ad. */
public interface NativeAdMapperRemote {
    String getHeadline();

    String getBody();

    String getCallToAction();

    String getAdvertiser();

    double getStarRating();

    String getStore();

    String getPrice();

    Bundle getExtras();

    boolean getOverrideClickHandling();

    boolean getOverrideImpressionRecording();
}
