package app.ads2;

import android.os.Bundle;
import java.util.Date;
import android.location.Location;
import java.util.Set;

/** Ad request input, as AdRequestBuilder3 uses it. */
public class AdRequestInput {
    public Date birthday;

    public int gender;

    public Set<String> keywords;

    public Set<String> testDeviceIds;

    public Location location;

    public Bundle extras;

    public boolean designedForFamilies;

    public int maxAdContentRating;

    public Object categories;

    public Object contentUrls;

    public Object customTargeting;

    public Object requestAgent;
}
