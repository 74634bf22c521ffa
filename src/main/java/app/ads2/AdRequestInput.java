package app.ads2;

import android.location.Location;
import java.util.Set;

/*GEN*/
public class AdRequestInput {
    public Object birthday;

    public int gender;

    public Set<String> keywords;

    public Object testDeviceIds;

    public Location location;

    public Object extras;

    public boolean designedForFamilies;

    public int maxAdContentRating;

    public Object categories;

    public Object contentUrls;

    public Object customTargeting;

    public Object requestAgent;
}
