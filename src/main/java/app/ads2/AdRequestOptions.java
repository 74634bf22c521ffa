package app.ads2;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * One ad request as built: the test device ids and network extras taken from its builder; the
 * targeting it does not set keeps its unset value (no birthday, gender or location, -1 for the
 * child-directed tag, empty sets and bundles) and the http timeout its default of 60 s.
 */
public final class AdRequestOptions {
    public final Set<String> testDeviceIds;
    public final Bundle extras;
    public final Date birthday = null;
    public final int gender = -1;
    public final Set<String> keywords = Collections.emptySet();
    public final Location location = null;
    public final boolean designedForFamilies = false;
    public final int maxAdContentRating = -1;
    public final Set<String> categories = Collections.emptySet();
    public final List<String> contentUrls = new ArrayList<>();
    public final Bundle customTargeting = new Bundle();
    public final int requestAgent = 60000;

    public AdRequestOptions(AdRequestOptionsBuilder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(builder.tags);
        this.extras = builder.networkExtras;
    }
}
